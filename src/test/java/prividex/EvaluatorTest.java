package prividex;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * StandardCalc over BasicCalc, the evaluator behind the plotter's formula field.
 */
public class EvaluatorTest {
  double eval( String text ){
    HeadTerm ht = new HeadTerm();
    StandardCalc.makeTermLine( text, ht );
    return new StandardCalc().calc( ht );
  }

  @Test
  public void precedenceAndLeadingMinus(){
    assertEquals( 14, eval( "2+3*4" ), 0 );
    assertEquals( 3, eval( "2-3+4" ), 0 );
    assertEquals( -3, eval( "-5+2" ), 0 );
    assertEquals( -6, eval( "-2*3" ), 0 );
  }

  @Test
  public void nestedFunctionsAndBrackets(){
    assertEquals( 4, eval( "sqrt( abs( -16 ) )" ), 0 );
    assertEquals( 6, eval( "2 * ( 3 + sin( 0 ) )" ), 0 );
    assertEquals( 1, eval( "( 2 - 1 ) * cos( 0 )" ), 0 );
  }

  @Test
  public void hyperbolicFoldsLargeArguments(){
    assertEquals( Math.sinh( 5 ), eval( "sinh( 41 )" ), 1e-12 );
    assertEquals( Math.cosh( -5 ), eval( "cosh( -23 )" ), 1e-12 );
    assertEquals( Math.tanh( 2 ), eval( "tanh( 20 )" ), 1e-12 );
  }

  @Test
  public void syntaxErrorGivesZero(){
    assertEquals( 0, eval( "3 +" ), 0 );
  }
}
