package prividex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Splits jp by two diagonals into four wedges; a click turns one view angle by 10 degrees.
 */
public class MyMouseEvent implements MouseListener{
  MyGraphics graph;
  int panelWidth, panelHeight;

  public MyMouseEvent( MyGraphics graph ){
    this.graph = graph;
  }
  /**
   * With h = jp height and y pointing down, backSlash means x <= y and slash means x + y <= h.
   */
  boolean backSlash( int x, int y ){  return x <= y;  }
  boolean slash( int x, int y ){
    return graph.jp.getHeight() - y >= x;
  }
  /**
   * These four are the four combinations of two booleans, so exactly one holds. isLeft is the
   * wedge at the left edge (x=0, y=250 with h=500), isRight the one to the right, isTop above,
   * isBottom below.
   */
  boolean isLeft( int x, int y ){  return backSlash( x, y ) && slash( x, y ); }
  boolean isRight( int x, int y ){  return !backSlash( x, y ) && !slash( x, y ); }
  boolean isTop( int x, int y ){  return !backSlash( x, y ) && slash( x, y ); }
  boolean isBottom( int x, int y ){  return backSlash( x, y ) && !slash( x, y ); }

  double angleCheck( double angle ){
    double wrapped = angle % 360;
    if( wrapped < 0 ) wrapped += 360;
    return wrapped;
  }

  void lotChange( double n ){
    Projection.lotAngle = angleCheck( Projection.lotAngle + n );
    graph.lotLabel.setText( "LotAngle=" + String.valueOf( Projection.lotAngle ) );
  }

  void longChange( double n ){
    Projection.longAngle = angleCheck( Projection.longAngle + n );
    graph.longLabel.setText( "LongAngle=" + String.valueOf( Projection.longAngle ) );
  }

  public void mouseClicked( MouseEvent e ){
    int x = e.getX(), y = e.getY();
    if( isLeft( x,y ) ) longChange( -10 );
    if( isRight( x,y ) ) longChange( 10 );
    if( isTop( x,y ) ) lotChange( 10 );
    if( isBottom( x,y ) ) lotChange( -10 );
    graph.repaint();
  }
  public void mousePressed( MouseEvent e ){}
  public void mouseReleased( MouseEvent e ){}
  public void mouseEntered( MouseEvent e ){}
  public void mouseExited( MouseEvent e ){}
}
