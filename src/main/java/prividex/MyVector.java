/*
 * A simple 3D vector with public components. Its arithmetic methods return new vectors and leave
 * the receiver unchanged. Length and cosine are built on the inner product, and `Projection`
 * extends this class to use these operations for its view math.
 */
package prividex;

public class MyVector{
  public double xElement, yElement, zElement;

  public MyVector( double x, double y, double z ){
    xElement = x;
    yElement = y;
    zElement = z;
  }

  /**
   * Missing components default to zero.
   */
  public MyVector( double x, double y ){  this( x, y, 0.0 );  }
  public MyVector( double x ){  this( x, 0.0, 0.0 );  }
  public MyVector(){  this( 0.0, 0.0, 0.0 );  }

  public void displayElement(){
    System.out.print( " x成分は"+xElement );
    System.out.print( " y成分は"+yElement );
    System.out.println( " z成分は"+zElement );
  }

  //足し算
  public MyVector add( MyVector vector ){
    double x = xElement + vector.xElement;
    double y = yElement + vector.yElement;
    double z = zElement + vector.zElement;
    return new MyVector( x, y, z );
  }

  //定数のかけ算
  public MyVector multiple( double k ){
    double x = k * xElement;
    double y = k * yElement;
    double z = k * zElement;
    return new MyVector( x, y, z );
  }

  //引き算
  public MyVector subtract( MyVector v ){
     // Subtraction is addition of `v` scaled by -1: (2, 34, 5) minus (3, 1, 10) gives (-1, 33,
     // -5).
     return add( v.multiple( -1.0 ) );
  }

  //内積
  public double innerProduct( MyVector vector ){
     return ( xElement * vector.xElement ) + ( yElement * vector.yElement ) + ( zElement * vector.zElement );
  }

  //長さ
  public double length(){
     // Square root of the vector's inner product with itself: (3, 4, 0) gives 5.
     return Math.sqrt( innerProduct( this ) );
  }

  //外積
  public MyVector outerProduct( MyVector vector ){
     // Cross product: (1, 0, 0) with (0, 1, 0) gives (0, 0, 1), and swapping the operands flips
     // the sign.
     return new MyVector(  ( yElement * vector.zElement ) - ( zElement * vector.yElement ),
                           ( zElement * vector.xElement ) - ( xElement * vector.zElement ),
                           ( xElement * vector.yElement ) - ( yElement * vector.xElement )
     );
  }

  /**
   * cosinを求めるメソッドだよ
   */
  public double cosin( MyVector v1 ){
    // Cosine of the angle between the two vectors; if either has length zero this is 0 / 0, which
    // gives NaN.
    return innerProduct( v1 ) / ( length() * v1.length() );
  }

  public static void main( String[] args ){
    MyVector v1 = new MyVector( 2.0, 34.0, 5.0 );
    MyVector v2 = new MyVector( 3.0,  1.0, 10.0 );
    MyVector v3 = v1.add( v2 );
    System.out.print("ベクトルv1の成分は");
    v1.displayElement();
    System.out.print("ベクトルv2の成分は");
    v2.displayElement();
    System.out.print("ベクトルv3の成分は");
    v3.displayElement();
    System.out.print("v1-v2は");
    (v1.subtract( v2 )).displayElement();
  }
}
