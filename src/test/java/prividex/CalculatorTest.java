package prividex;

import static org.junit.Assert.*;

import java.awt.Frame;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/**
 * The calculator window and its evaluator Calc2, driven through the panel's fields. Run under a
 * display (Xvfb in CI).
 */
public class CalculatorTest {
  JFrame frame;

  @After
  public void tearDown(){
    if( frame != null ) frame.dispose();
  }

  String answer( CalculaterPanel cp, String text ){
    cp.data.setText( text );
    cp.data.postActionEvent();
    return cp.result.getText();
  }

  @Test
  public void enterShowsAnswer(){
    CalculaterPanel.main( new String[0] );
    Frame[] frames = Frame.getFrames();
    frame = (JFrame)frames[frames.length - 1];
    CalculaterPanel cp = (CalculaterPanel)frame.getContentPane().getComponent( 0 );
    cp.xyF.xField.setText( "3" );
    cp.xyF.yField.setText( "4" );
    assertEquals( "Answer :4.0", answer( cp, "sqrt(x*x+y*y)^-1" ) );

    // Enter in the x field evaluates again with the new value.
    cp.xyF.xField.setText( "6" );
    cp.xyF.xField.postActionEvent();
    assertEquals( "Answer :" + ( Math.sqrt( 52 ) - 1 ), cp.result.getText() );

    assertEquals( "Answer :\u306a\u3093\u304b\u30a8\u30e9\u30fc\u304c\u8d77\u3053\u3063\u305f\u3088", answer( cp, "sqrt(" ) );
  }

  @Test
  public void calc2Rules(){
    CalculaterPanel cp = new CalculaterPanel();
    // * before ^-, then left to right.
    assertEquals( "Answer :-10.0", answer( cp, "2^-3*4" ) );
    assertEquals( "Answer :1.0", answer( cp, "6^-3^-2" ) );
    // Nested functions spanning the whole expression; "-16" is one signed number.
    assertEquals( "Answer :4.0", answer( cp, "sqrt(abs(-16))" ) );
    // A single value in brackets, followed by more.
    assertEquals( "Answer :5.0", answer( cp, "2*(3)^-1" ) );
    // Too few tokens.
    assertEquals( "Answer :0.0", answer( cp, "2+" ) );
  }
}
