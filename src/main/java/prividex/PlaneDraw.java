/*
 * Draws the surface z = `func(x, y)` as a grid of quadrilaterals. A first pass finds the lowest
 * and highest value at the cell centres. A second pass projects each cell's four corners, centres
 * them with `wide / 2`, outlines them in black and fills them with a colour taken from the centre
 * value scaled into 0 to 1. The colour ramps run from red at the low end through green to blue at
 * the high end.
 */
package prividex;

import java.awt.Color;
import java.awt.Graphics;

/**
 * 色のついた平面を描写するクラス
 */
public class PlaneDraw extends Draw{
  MyGraphics graph;

  public PlaneDraw( int[] rangeArray, int[] densityArray, MyGraphics g ){
    // Only the first four entries, the x and y bounds, are copied into the inherited arrays.
    System.arraycopy( rangeArray, 0, range, 0, 4 );
    System.arraycopy( densityArray, 0, density, 0, 2 );
    graph = g;
  }

  public double func( double x, double y ){
    // For example, (10, 20) gives (30 * 200 - 200) / 30000, about 0.193.
    return ( ( Math.abs( x+y ) * x * y ) - ( x * y ) ) / 30000;
  }

  /**
   * Signed square root: -9 gives -3.
   */
  double sqrtEX( double x ){
    if( x >= 0 ) return Math.sqrt( x );
    else return -Math.sqrt( -x );
  }
  Projection makePro( int x, int y ){  return new Projection( x, y, this.func( x, y ) );  }
  public void draw( Graphics g ){
    // Both bounds start at 0, so the colour scale always includes zero.
    double maxValue = 0;
    double minValue = 0;
    //zの値の範囲調べ
    for( int x=range[0]; x<range[1]; x+=density[0] ){
      for( int y=range[2]; y<range[3]; y+=density[1] ){
        // Samples the cell centre; `density / 2` is integer division, so 15 gives an offset of 7.
        double value = this.func( x+density[0]/2, y+density[1]/2 );
        if( value > maxValue ) maxValue = value;
        if( value < minValue ) minValue = value;
      }
    }

    //平面を描写するよ
    for( int x=range[0]; x<range[1]; x+=density[0] ){
      for( int y=range[2]; y<range[3]; y+=density[1] ){
        Projection point1 = makePro( x, y );
        Projection point2 = makePro( x+density[0], y );
        Projection point3 = makePro( x+density[0], y+density[1] );
        Projection point4 = makePro( x, y+density[1] );

        int[] xPoints = new int[] {
          (int)point1.project().xElement + graph.wide / 2,
          (int)point2.project().xElement + graph.wide / 2,
          (int)point3.project().xElement + graph.wide / 2,
          (int)point4.project().xElement + graph.wide / 2
        };
        int[] yPoints = new int[] {
          (int)point1.project().yElement + graph.wide / 2,
          (int)point2.project().yElement + graph.wide / 2,
          (int)point3.project().yElement + graph.wide / 2,
          (int)point4.project().yElement + graph.wide / 2
        };
        g.setColor( Color.black );
        g.drawPolygon( xPoints, yPoints, 4 );

        double value = func( x + density[0]/2, y + density[1]/2 );
        // Maps `minValue` to 0 and `maxValue` to 1.
        value = ( value - minValue ) / ( maxValue - minValue );
        g.setColor( new Color( (int)( fRed( value ) * 255 ), (int)( fGreen( value ) * 255 ), (int)( fBlue( value ) * 255 ) ) );
        g.fillPolygon( xPoints, yPoints, 4 );
      }
    }
  }

  /**
   * Returns 1 on [0, 1] and 0 elsewhere; `pulse` returns x on the same interval.
   */
  double constant( double x ){
    if( 0 <= x && x <= 1 ) return 1;
    else return 0;
  }
  double pulse( double x ){  return x * constant( x );  }
  double fRed( double x ){
    // Red is 1 up to 0.25, then falls linearly to 0 at 0.5. At exactly 0.25 both terms would be 1
    // and sum to 2, so that case returns 1.
    if( x != 0.25 ) return constant( 4 * x ) + pulse( 2 - 4 * x );
    else return 1.0;
  }
  double fGreen( double x ){
    // Green rises from 0 at 0 to 1 at 0.25, stays 1 up to 0.75, then falls to 0 at 1. At 0.5 both
    // terms are 1, so that case returns 1. For example, 0.4 gives red 0.4, green 1 and blue 0,
    // which is colour (102, 255, 0).
    if( x != 0.5 ) return fRed( x - 0.5 ) + fRed( 0.5 - x );
    else return 1;
  }
  /**
   * Mirror of red: 0 up to 0.5, rising to 1 at 0.75 and above.
   */
  double fBlue( double x ){  return fRed( 1 - x );  }
}
