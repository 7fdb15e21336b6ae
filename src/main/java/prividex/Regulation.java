package prividex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regulation{
  Regulation(){}

  /**
   * Returns every group of every match in order, group 0 first.
   */
  String[] matchStr( String reg, String text ){
    Pattern p = Pattern.compile( reg );
    Matcher m = p.matcher( text );
    String[] str;

    // Holds at most 100 strings in total; more throws ArrayIndexOutOfBoundsException.
    str = new String[100];
    int length = 0;
    while( m.find() ){
      // The update clause stores each group and advances both counters.
      for( int i=0; i<=m.groupCount(); str[length++] = m.group( i++ ) );
    }

    // Trimmed to the count actually stored.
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
