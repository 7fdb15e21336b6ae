/*
 * Runs several console programs' main methods with standard output captured and checks that known
 * fragments of their text appear, plus one direct call to RegEx.sumNumber.
 */
package prividex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConsoleProgramsTest {
  interface Main {  void run( String[] args ) throws Exception;  }

  /**
   * Swaps System.out for a UTF-8 stream over a buffer, runs main with no arguments, and restores
   * the old stream in finally even when main throws; the bytes are decoded with the same charset
   * they were written in.
   */
  String output( Main main ) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut( new PrintStream( buffer, true, "UTF-8" ) );
    try {
      main.run( new String[0] );
    } finally {
      System.setOut( out );
    }
    return buffer.toString( StandardCharsets.UTF_8 );
  }

  @Test
  public void consoleProgramsPrintTheirResults() throws Exception {
    assertTrue( output( MyVector::main ).contains( "v1-v2は x成分は-1.0 y成分は33.0 z成分は-5.0" ) );
    assertTrue( output( RegEx::main ).contains( "345*3-54+14.0/5, (11,26)" ) );
    assertEquals( 20, new RegEx().sumNumber( "(12+3.5)" ), 0 );
    assertTrue( output( Regulation::main ).contains( "123 3 43 5" ) );
    // Carriage returns are dropped so the exact match holds whether lines end with \r\n or \n.
    assertEquals( "false\ntrue\n", output( Term::main ).replace( "\r", "" ) );
    // Java's % keeps the sign of the left operand, so -390 % 360 is -30, not 330.
    assertTrue( output( Untitled1::main ).contains( "-390 % 360 = -30\n" ) );
  }
}
