/*
 * Handles the panel's button, text field and check box events. Angle buttons step
 * `Projection.lotAngle` or `longAngle` by 10 degrees, wrap the result into [0, 360) and update the
 * matching label. Repaint! resets both angles to the panel's starting values, Enter recomputes the
 * input surface, and check boxes copy their state into the panel's plane flags. Every handled
 * event then repaints.
 */
package prividex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MyGraphicsEvent implements ActionListener,ChangeListener{
  private MyGraphics graph;

  MyGraphicsEvent( MyGraphics graph ){
    this.graph = graph;
  }
  /**
   * The source is tested against each control in turn, and only the branch for the matching one
   * runs.
   */
  public void actionPerformed( ActionEvent e ){
    if( e.getSource() == graph.lotUp ){
      lotChange( 10 );
      graph.repaint();
    }
    if( e.getSource() == graph.lotDown ){
      lotChange( -10 );
      graph.repaint();
    }
    if( e.getSource() == graph.longUp ){
      longChange( 10 );
      graph.repaint();
    }
    if( e.getSource() == graph.longDown ){
      longChange( -10 );
      graph.repaint();
    }
    if( e .getSource() == graph.repaintButton ){
      // -lot + angle1 followed by wrapping sets lotAngle to exactly angle1.
      lotChange( -Projection.lotAngle + graph.angle1 );
      // `longAngle` is set first, so the following `longChange` adds zero; that call only wraps
      // the value and refreshes the label.
      Projection.longAngle = graph.angle2;
      longChange( -Projection.longAngle + graph.angle2 );
      graph.repaint();
    }

    if( e .getSource() == graph.inputField ){
      graph.iDraw.calculation();
      graph.repaint();
    }
  }

  /**
   * Java's `%` keeps the dividend's sign, so -10 gives -10, which becomes 350 after adding 360;
   * 370 gives 10.
   */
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

  /**
   * Fires on any state change of a check box, and copies that box's current selection into the
   * panel's flag.
   */
  public void stateChanged( ChangeEvent e ){
    if( e.getSource() == graph.cxy ) graph.XYplane = graph.cxy.isSelected();
    if( e.getSource() == graph.cyz ) graph.YZplane = graph.cyz.isSelected();
    if( e.getSource() == graph.czx ) graph.ZXplane = graph.czx.isSelected();
    graph.repaint();
  }
}
