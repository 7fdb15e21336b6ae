/*
 * Draws wire grids for up to three planes, chosen by static flags that `MyGraphics` sets before
 * each paint. For plane k, `project` takes two axis spans from the range array and walks a grid
 * over them. It computes a third coordinate with `func`, rotates the triple so each value lands on
 * the axis it came from, and stores the projected intersections in `point`. `draw(g, k)` then
 * joins neighbouring intersections into black quadrilaterals, centred with `wide / 2`.
 */
package prividex;

import java.awt.Color;
import java.awt.Graphics;

public class PlaneDraw2 extends Draw{
  MyGraphics graph;
  double aWidth, bWidth;   //aWidth:a方向のマスの幅、bWidth:b方向のマスの幅をそれぞれ表す
  Projection[][] point;
  /**
   * Static, so every instance shares one set of flags.
   */
  private static boolean XY_PLANE, YZ_PLANE, ZX_PLANE;

  public PlaneDraw2( int[] rangeArray, int[] densityArray, MyGraphics g ){
    System.arraycopy( rangeArray, 0, range, 0, 6 );
    System.arraycopy( densityArray,  0, density, 0, 2 );
    graph =  g;
    // Holds one more point than cells per side: 16 by 16 intersections for 15 by 15 cells.
    point = new Projection[density[0]+1][density[1]+1];
  }

  /**
   * kに対応した平面を射影変換し、座標をpointに格納するメソッド
   * （マスの交点だよ）
   */
  void project( int k ){
    // Divided as double, so a span such as 100 over 15 cells is not cut short.
    aWidth = ( -range[(2*k)%6] + range[(2*k+1)%6] ) / (double)density[0];
    // For k = 0 the spans are range pairs 0 to 1 and 2 to 3; for k = 1 they are 2 to 3 and 4 to 5;
    // for k = 2 they are 4 to 5 and 0 to 1.
    bWidth = ( -range[(2*k+2)%6] + range[(2*k+3)%6] ) / (double)density[1];
    for( int aa=0; aa<=density[0]; aa++ ){
      for( int bb=0; bb<=density[1]; bb++ ){
        double[] coordinate = new double[]{ range[(2*k)%6] + aWidth * aa, range[(2*k+2)%6] + bWidth * bb, func( range[(2*k)%6] + aWidth * aa, range[(2*k+2)%6] + bWidth * bb, 0 ) };
        // The triple (a, b, c) is rotated by k: k=0 gives (a, b, c), k=1 gives (c, a, b), k=2
        // gives (b, c, a).
        point[aa][bb] = new Projection( coordinate[(3-k)%3], coordinate[(4-k)%3], coordinate[(5-k)%3] );
        // After this, the grid holds screen coordinates instead of 3D points.
        point[aa][bb] = point[aa][bb].project();
      }
    }
  }

  void draw( Graphics g, int k ){
    // The `point` grid is shared by all planes, so it is refilled for plane k before drawing.
    project( k );
    g.setColor( Color.black );
    for( int xx=0; xx<density[0]; xx++ ){
      for( int yy=0; yy<density[1]; yy++ ){
        // Corners go around the cell in order, so the outline does not cross itself.
        int[] xPoints = new int[] {
          (int)point[xx][yy].xElement + graph.wide / 2,
          (int)point[xx][yy+1].xElement + graph.wide / 2,
          (int)point[xx+1][yy+1].xElement + graph.wide / 2,
          (int)point[xx+1][yy].xElement + graph.wide / 2
        };
        int[] yPoints = new int[] {
          (int)point[xx][yy].yElement + graph.wide / 2,
          (int)point[xx][yy+1].yElement + graph.wide / 2,
          (int)point[xx+1][yy+1].yElement + graph.wide / 2,
          (int)point[xx+1][yy].yElement + graph.wide / 2
        };
        g.drawPolygon( xPoints, yPoints, 4 );
      }
    }
  }

  public void draw( Graphics g ){
    // Each enabled plane is drawn in turn, and each call overwrites `point`.
    if( XY_PLANE ) draw( g, 0 );
    if( YZ_PLANE ) draw( g, 1 );
    if( ZX_PLANE ) draw( g, 2 );
  }

  static void setXY( boolean b ){  XY_PLANE = b;  };
  static void setYZ( boolean b ){  YZ_PLANE = b;  };
  static void setZX( boolean b ){  ZX_PLANE = b;  };

}
