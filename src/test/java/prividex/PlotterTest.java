/*
 * Drives the plotter panel MyGraphics and the applet through their own components: rendering into
 * an offscreen image and checking its colours, typing formulas, pressing view buttons, clicking
 * near the plot's edges, toggling the XY plane and checking Projection's screen coordinates.
 * Projection.lotAngle and longAngle are static and shared by all tests, so setUp and tearDown both
 * put them back to 60.
 */
package prividex;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The plotter window and the applet, driven through their own components. Run under a display
 * (Xvfb in CI).
 */
public class PlotterTest {
  MyGraphics graph;
  JFrame frame;

  @Before
  public void setUp(){
    Projection.lotAngle = 60;
    Projection.longAngle = 60;
    // As MyGraphics.main builds it; the frame is packed but not shown, so no repaint runs beside
    // the test.
    graph = new MyGraphics();
    frame = new JFrame( "PRIVIDEX" );
    frame.getContentPane().add( graph, "Center" );
    frame.pack();
  }

  @After
  public void tearDown(){
    frame.dispose();
    Projection.lotAngle = 60;
    Projection.longAngle = 60;
  }

  /**
   * Paints the panel straight into a wide-by-wide RGB image and returns its backing array, one
   * packed 0xRRGGBB int per pixel, so two renders can be compared pixel for pixel.
   */
  int[] plot(){
    BufferedImage img = new BufferedImage( graph.wide, graph.wide, BufferedImage.TYPE_INT_RGB );
    graph.paintComponent( img.getGraphics() );
    return ( (DataBufferInt)img.getRaster().getDataBuffer() ).getData();
  }

  @Test
  public void defaultFormulaIsPlottedWithAxes(){
    // The expected corner value is worked out with Math so the evaluator's result can be checked
    // to within 1e-9.
    double expected = -150 / 3.0 - Math.sin( -150 / 80.0 ) * 90 + Math.sqrt( 300 ) * 4;
    assertEquals( expected, graph.iDraw.funcValue[0][0], 1e-9 );
    boolean blue = false, red = false;
    int coloured = 0;
    for( int p : plot() ){
      p &= 0xffffff;
      if( p == 0x0000ff ) blue = true;
      if( p == 0xff0000 ) red = true;
      int r = p >> 16, g = ( p >> 8 ) & 0xff, b = p & 0xff;
      // A pixel counts as coloured when its highest and lowest channels differ by more than 60,
      // which rules out white, black and greys; for example 0x20a040 spreads 160 - 32 = 128 and
      // counts, 0x808080 spreads 0 and does not.
      if( Math.max( r, Math.max( g, b ) ) - Math.min( r, Math.min( g, b ) ) > 60 ) coloured++;
    }
    assertTrue( "x axis", blue );
    assertTrue( "y axis", red );
    assertTrue( "surface", coloured > 20000 );
  }

  @Test
  public void typedFormulaIsPlottedOnEnter(){
    graph.inputField.setText( "x * y / 100" );
    graph.inputField.postActionEvent();
    // The first grid value equals the maximum, 225, and the minimum is its negative.
    assertEquals( 225, graph.iDraw.funcValue[0][0], 1e-9 );
    assertEquals( 225, graph.iDraw.maxValue, 1e-9 );
    assertEquals( -225, graph.iDraw.minValue, 1e-9 );

    // An empty formula must leave a flat zero surface, so both extremes drop to 0.
    graph.inputField.setText( "" );
    graph.inputField.postActionEvent();
    assertEquals( 0, graph.iDraw.maxValue, 0 );
    assertEquals( 0, graph.iDraw.minValue, 0 );
  }

  @Test
  public void viewButtonsTurnAndWrapAngles(){
    // Each arrow button turns its angle by 10 degrees; from 0 a step down wraps to 350 rather than
    // -10, as the labels show.
    graph.lotUp.doClick();
    assertEquals( "LotAngle=70.0", graph.lotLabel.getText() );
    Projection.lotAngle = 0;
    graph.lotDown.doClick();
    assertEquals( "LotAngle=350.0", graph.lotLabel.getText() );
    graph.longUp.doClick();
    assertEquals( "LongAngle=70.0", graph.longLabel.getText() );
    Projection.longAngle = 0;
    graph.longDown.doClick();
    assertEquals( "LongAngle=350.0", graph.longLabel.getText() );

    // The repaint button puts both angles back to 60 and refreshes both labels.
    graph.repaintButton.doClick();
    assertEquals( 60, Projection.lotAngle, 0 );
    assertEquals( 60, Projection.longAngle, 0 );
    assertEquals( "LotAngle=60.0", graph.lotLabel.getText() );
    assertEquals( "LongAngle=60.0", graph.longLabel.getText() );
  }

  void click( int x, int y ){
    // Component.dispatchEvent delivers the click to jp directly, so its listener has run before
    // this returns.
    graph.jp.dispatchEvent( new MouseEvent( graph.jp, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false ) );
  }

  @Test
  public void clicksOnPlotWedgesTurnView(){
    // The click positions are taken from jp's size, which it has from pack.
    int w = graph.jp.getWidth(), h = graph.jp.getHeight();
    assertTrue( w > 0 && h > 0 );
    // Each click lands 5 pixels inside the middle of one edge: left lowers longAngle by 10, right
    // raises it, top raises lotAngle by 10 and bottom lowers it, each undoing the previous turn.
    click( 5, h / 2 );
    assertEquals( 50, Projection.longAngle, 0 );
    click( w - 5, h / 2 );
    assertEquals( 60, Projection.longAngle, 0 );
    click( w / 2, 5 );
    assertEquals( 70, Projection.lotAngle, 0 );
    click( w / 2, h - 5 );
    assertEquals( 60, Projection.lotAngle, 0 );
    assertEquals( "LotAngle=60.0", graph.lotLabel.getText() );
  }

  @Test
  public void planeCheckBoxFollowsItsTick(){
    int[] before = plot();
    // The pointer rests on the box while it is clicked.
    graph.cxy.getModel().setRollover( true );
    graph.cxy.doClick();
    assertTrue( graph.cxy.isSelected() );
    assertTrue( graph.XYplane );
    // Ticking the box must change the rendered pixels, and unticking must give back exactly the
    // first image.
    assertFalse( Arrays.equals( before, plot() ) );

    graph.cxy.doClick();
    assertFalse( graph.XYplane );
    assertArrayEquals( before, plot() );
  }

  @Test
  public void projectionAndPlanesFaceTheView(){
    // Looking along x: screen x is y, screen up is z.
    Projection.lotAngle = 90;
    Projection.longAngle = 0;
    Projection.setup();
    Projection p = new Projection( 0, 0, 100 ).project();
    assertEquals( 0, p.xElement, 1e-9 );
    // The point (0, 0, 100) lands at screen y -120: 100 units of z become 120 screen units, with
    // up negative.
    assertEquals( -120, p.yElement, 1e-9 );

    // The YZ plane is seen face on, the ZX plane edge on.
    PlaneDraw2 planes = (PlaneDraw2)graph.pDraw;
    planes.project( 1 );
    // project(1) fills point for the YZ plane, whose corner lies 180 across from the centre; after
    // project(2) every point of the ZX plane has screen x 0.
    assertEquals( 180, Math.abs( planes.point[0][0].xElement ), 1e-6 );
    planes.project( 2 );
    for( Projection[] row : planes.point )
      for( Projection q : row ) assertEquals( 0, q.xElement, 1e-6 );

    // Past 180 degrees the screen axes flip.
    Projection.lotAngle = 270;
    Projection.setup();
    // At 270 degrees the same point goes to +120 instead of -120.
    assertEquals( 120, new Projection( 0, 0, 100 ).project().yElement, 1e-9 );
  }

  @Test
  public void appletHoldsThePlotter(){
    MyApplet applet = new MyApplet();
    // init alone gives the applet a 650 by 650 size and a MyGraphics as the first child of its
    // content pane; no frame or start() is involved.
    applet.init();
    assertEquals( 650, applet.getWidth() );
    assertEquals( 650, applet.getHeight() );
    assertTrue( applet.getContentPane().getComponent( 0 ) instanceof MyGraphics );
  }
}
