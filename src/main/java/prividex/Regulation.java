/*
 * `matchStr` runs a regular expression over a text and collects group 0 and every capture group of
 * each match, in order. It fills a growing buffer and returns a copy trimmed to the number of
 * strings written.
 */
package prividex;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regulation{
  Regulation(){}

  String[] matchStr( String reg, String text ){
    Pattern p = Pattern.compile( reg );
    Matcher m = p.matcher( text );
    String[] str;

    // Room for 100 strings at first; it grows when a match needs more.
    str = new String[100];
    int length = 0;
    while( m.find() ){
      // A match writes `groupCount + 1` strings, so this grows the buffer if the last index would
      // reach its end. For example, with 100 slots, length 100 and no groups, it grows to 200.
      if( length + m.groupCount() >= str.length ) str = Arrays.copyOf( str, 2 * str.length + m.groupCount() );
      // The loop header itself stores each group and advances both counters.
      for( int i=0; i<=m.groupCount(); str[length++] = m.group( i++ ) );
    }

    // The result holds exactly the written strings, so it is empty when nothing matches.
    String[] strNew = new String[length];
    System.arraycopy( str, 0, strNew, 0, length );

    return strNew;
  }

  public static void main( String[] args ){
    Regulation reg = new Regulation();
    // Prints "123 3 43 5".
    String regText = "[0-9]+", input = "123e3r43t5wete";
    String[] str = reg.matchStr( regText, input );
    System.out.println( input );
    for( int i=0; i<str.length; System.out.print( str[i++]+" " ) );
  }
}
