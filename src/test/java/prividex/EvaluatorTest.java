/*
 * Checks the formula evaluator: text is turned into a term line on a HeadTerm, which StandardCalc
 * then calculates, covering precedence, a leading minus, nested functions and brackets, large
 * hyperbolic arguments and a malformed expression.
 */
package prividex;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * StandardCalc over BasicCalc, the evaluator behind the plotter's formula field.
 */
public class EvaluatorTest {
  /**
   * makeTermLine is given the fresh head to fill, and calc is then passed that same head, so each
   * expression gets its own HeadTerm.
   */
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

  /**
   * The timeout makes the test fail instead of hanging if a large hyperbolic argument takes more
   * than ten seconds.
   */
  @Test( timeout = 10000 )
  public void hyperbolicTakesLargeArguments(){
    assertEquals( Math.sinh( 41 ), eval( "sinh( 41 )" ), 0 );
    assertEquals( Math.cosh( -23 ), eval( "cosh( -23 )" ), 0 );
    assertEquals( Math.tanh( 20 ), eval( "tanh( 20 )" ), 0 );
    // An argument of 1e20 overflows sinh, and the evaluator must give positive infinity like
    // Math.sinh does.
    assertEquals( Double.POSITIVE_INFINITY, eval( "sinh( 100000000000000000000 )" ), 0 );
  }

  @Test
  public void operatorTermsAreFunctionNames(){
    assertTrue( Term.isOperator( new Term( "sqrt(" ) ) );
    assertFalse( Term.isOperator( new Term( "+" ) ) );
  }

  @Test
  public void syntaxErrorGivesZero(){
    // A trailing operator with no right operand gives 0 rather than an exception.
    assertEquals( 0, eval( "3 +" ), 0 );
  }
}
