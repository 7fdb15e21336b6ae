/*
 * Builds a fixed 650 by 650 Swing panel that draws a 3D view with controls for two view angles, a
 * Repaint! button, three plane check boxes, a formula field and a transparent inner panel `jp`
 * that takes clicks. Button, check box and field events go to `MyGraphicsEvent`, and clicks on
 * `jp` go to `MyMouseEvent`; both change the static angles in `Projection` or this panel's plane
 * flags, then call `repaint`. The constructor builds three drawers that share one range array. On
 * each paint, `Projection.setup` runs first so every drawer projects with the current angles. The
 * plane flags are then copied into `PlaneDraw2`'s static switches, and the input surface, planes
 * and axes are painted in that order, so later ones overdraw earlier ones.
 */
package prividex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MyGraphics extends JPanel{
  /**
   * Used both as the panel size and as the `wide / 2` offset that `PlaneDraw` and `PlaneDraw2` add
   * to projected coordinates, which puts the origin at the centre (325, 325).
   */
  public int wide = 650;
  /**
   * Gives every axis the range -150 to 150 when the range array is built in the constructor.
   */
  double axisLength = 150;   //座標軸の長さ設定
  /**
   * Used for the label text and by the Repaint! button. The view itself turns by
   * Projection.lotAngle and longAngle, which also start at 60.
   */
  double angle1 = 60;        //初期の見る角度設定
  double angle2 = 60;
  /**
   * Set from its check box by MyGraphicsEvent and copied into PlaneDraw2 on every paint.
   */
  boolean XYplane, YZplane, ZXplane;

  /**
   * Listeners tell which control fired by comparing the event source with these fields, so they
   * must stay assigned to the very components that are added.
   */
  JButton lotUp, lotDown, longUp, longDown, repaintButton;  //ボタンだよ
  JLabel lotLabel, longLabel, l1,l2,l3;                                  //ラベルだよ
  JCheckBox cxy, cyz, czx;   //チェックボックスだよ
  public JTextField inputField;
  /**
   * Transparent, so the drawing under it shows through; `MyMouseEvent` uses its height to split
   * clicks into four wedges.
   */
  JPanel jp;

  InputDraw iDraw;
  Draw aDraw;
  Draw pDraw;

  public static void main( String[] args ){
    JFrame f = new JFrame( "PRIVIDEX" );
    MyGraphics example = new MyGraphics();
    f.getContentPane().add( example, "Center" );
    f.pack();
    f.setVisible( true );
    f.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
  }

  public MyGraphics(){
      setBackground( Color.white );
      // Fixing the minimum, preferred and maximum size keeps the panel square at `wide`, so the
      // `wide / 2` centre offset stays correct.
      setMinimumSize( new Dimension( wide,wide ) );
      setPreferredSize( new Dimension( wide,wide ) );
      setMaximumSize( new Dimension( wide,wide ) );
      lotLabel = new JLabel("LotAngle="+String.valueOf(angle1));
      lotUp = new JButton("up");
      lotDown = new JButton("down");
      longLabel = new JLabel("LongAngle="+String.valueOf(angle2));
      longUp = new JButton("up");
      longDown = new JButton("down");
      repaintButton = new JButton("Repaint!");
      jp = new JPanel();
      jp.setOpaque(false);
      // Height is `wide - 150`, which is 500.
      jp.setPreferredSize( new Dimension(wide, wide-150) );

      l1 = new JLabel("数式を入力してください       Z = f( x , y ) =");
      l2 = new JLabel("    ＊式入力の例＊                  x / 3 - sin( y / 80 ) * 90 + sqrt( abs( x + y) ) * 4");
      l3 = new JLabel("演算子は + , - , / , * , ( , ) , sin , cos , tan , sinh , cosh , tanh , log , sqrt , abs , が使用できます。");
      // Starts with the example formula, so the first calculation in the constructor has an
      // expression to work on.
      inputField = new JTextField("x / 3 - sin( y / 80 ) * 90 + sqrt( abs( x + y) ) * 4", 30);

      cxy = new JCheckBox("ＸＹ平面");
      cyz = new JCheckBox("ＹＺ平面");
      czx = new JCheckBox("ＺＸ平面");
      cxy.setOpaque(false);
      cyz.setOpaque(false);
      czx.setOpaque(false);

      // Each listener keeps only a reference to this panel, so every one of them acts on the same
      // shared state.
      lotUp.addActionListener( new MyGraphicsEvent( this ) );
      lotDown.addActionListener( new MyGraphicsEvent( this ) );
      longUp.addActionListener( new MyGraphicsEvent( this ) );
      longDown.addActionListener( new MyGraphicsEvent( this ) );
      repaintButton.addActionListener( new MyGraphicsEvent( this ) );
      cxy.addChangeListener( new MyGraphicsEvent( this ) );
      cyz.addChangeListener( new MyGraphicsEvent( this ) );
      czx.addChangeListener( new MyGraphicsEvent( this ) );
      inputField.addActionListener( new MyGraphicsEvent( this ) );
      jp.addMouseListener( new MyMouseEvent( this ) );

      add( lotLabel );
      add( lotUp );
      add( lotDown );
      add( longLabel );
      add( longUp );
      add( longDown );
      add( repaintButton );
      add( cxy );
      add( cyz );
      add( czx );
      add( jp );
      add( l1 );
      add( inputField );
      add( l2 );
      add( l3 );

      // Holds min and max pairs for x, y and z: {-150, 150, -150, 150, -150, 150}.
      int[] rangeArray = new int[]{-1 * (int)axisLength, (int)axisLength, -1 * (int)axisLength, (int)axisLength, -1 * (int)axisLength, (int)axisLength};
      //描画するグラフの各軸の範囲を設定（範囲はまとめて配列の形にして一つの引数に渡す)
      int[] densityArray = new int[]{15,15};
      //グラフのなめらかさを設定(平面の幅と高さ)
      iDraw = new InputDraw( rangeArray, densityArray, this );
      // Runs once before the first paint; `MyGraphicsEvent` runs it again when Enter is pressed in
      // `inputField`.
      iDraw.calculation();
      aDraw = new AxisDraw( rangeArray, this );
      // With density 15, `PlaneDraw2` splits each 300-unit span into 15 cells of 20 units.
      pDraw = new PlaneDraw2( rangeArray, densityArray, this );
  }

  public void paintComponent( Graphics g ){
    super.paintComponent( g );
    // Must come before any draw, because `Projection.project` reads the eye vector and screen axes
    // that `setup` builds from the current angles.
    Projection.setup();
    // The flags live as statics in `PlaneDraw2`, so they are copied from this panel's fields on
    // every paint.
    PlaneDraw2.setXY( XYplane );
    PlaneDraw2.setYZ( YZplane );
    PlaneDraw2.setZX( ZXplane );
    iDraw.draw( g );
    pDraw.draw( g );
    aDraw.draw( g );
  }
}
