/*
 * Keeps the view as static state: `lotAngle` is the tilt from the z axis and `longAngle` the turn
 * around it, both in degrees. `setup` turns them into a unit eye vector and two screen directions,
 * and must run before `project`. `project` drops a point onto the plane at right angles to the eye
 * and returns its coordinates along those two directions, scaled by 1.2.
 */
package prividex;

class Projection extends MyVector{
  //変数の宣言
  public static double lotAngle = 60.0;
  public static double longAngle = 60.0;
  public static double scale = 1.2;
  public static MyVector eye, zAxis, qZ, qX;
  static final double degree = Math.PI / 180;
  public static double coefficient;
  //コンストラクタ
  Projection( double x, double y, double z ){
    super( x, y, z );
  }
  public static void setup(){
    //見る角度を計算
    if( lotAngle == 0 ) lotAngle = 360;
    // When the sine is negative (tilt between 180 and 360 degrees), both screen coordinates change
    // sign.
    if( Math.sin( lotAngle * degree ) < 0 ) coefficient = 1.0;
    else coefficient = -1.0;

    // Unit vector in spherical form: with 60 and 60 it is about (0.433, 0.75, 0.5).
    eye = new MyVector( Math.sin( lotAngle * degree ) * Math.cos( longAngle * degree ),
                        Math.sin( lotAngle * degree ) * Math.sin( longAngle * degree ),
                        Math.cos( lotAngle * degree ) );
    zAxis = new MyVector( 0,0,1 );
    // Because the inner product of eye and z is cos(lotAngle), this removes the z axis's component
    // along the eye, leaving its direction on screen.
    qZ = zAxis.subtract( eye.multiple( Math.cos( lotAngle*degree ) ) );
    // Perpendicular to both z and the eye, so it is the horizontal screen direction.
    qX = zAxis.outerProduct( eye );
  }
  public Projection project(){
    //投影変換
    MyVector oH = ( eye.outerProduct( this ) ).outerProduct( eye );
    double cosA = oH.cosin( qZ ), cosB = oH.cosin( this ), cosC = oH.cosin( qX );
    // `length * cosB` is the length of `oH`, and `cosC` and `cosA` split it along `qX` and `qZ`. A
    // point on the eye line gives a zero `oH`, so the cosines are NaN.
    double xx = coefficient * cosC * scale * this.length() * cosB;
    double yy = coefficient * cosA * scale * this.length() * cosB;
    return new Projection( xx, yy, 0 );
  }
}
