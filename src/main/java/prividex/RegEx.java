/*
 * Tries regular expressions on a formula string. `onlyNumber` prints each unsigned decimal it
 * finds along with its start and end offsets. `onlySign` prints matches of a broader pattern the
 * same way. `sumNumber` adds up every run of digits and ignores signs and operators.
 */
package prividex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegEx{
  /**
   * 0から9の数値だけを出力するメソッド
   * 今のとろ何桁かをひとまとまりにすると見つけてくれるｗ
   */
  void onlyNumber( CharSequence input ){
    // Digits, an optional dot, then optional digits: "14.0" is one match, and so is "5.".
    Pattern p = Pattern.compile( "[0-9]+[.]?[0-9]*" );
    Matcher m = p.matcher( input );
    while( m.find() ){
      // These patterns have no capture groups, so only group 0 (the whole match) is printed.
      for( int i=0; i<=m.groupCount(); i++ ){
        System.out.println( m.group( i ) + ", (" + m.start( i ) + "," + m.end( i ) + ")" );
      }
    }
  }

  /**
   * 符号を含む数値のまとまりを出力するメソッド
   */
  void onlySign( CharSequence input ){
    // The outer brackets make one character class, repeated, followed by a number.
    Pattern p = Pattern.compile( "[[0-9]+[.]?[0-9]*[+-[*/]]]+[0-9]+[.]?[0-9]*" );
    Matcher m = p.matcher( input );
    while( m.find() ){
      for( int i=0; i<=m.groupCount(); i++ ){
        System.out.println( m.group( i ) + ", (" + m.start( i ) + "," + m.end( i ) + ")" );
      }
    }
  }

  /**
   * Double型の数値を文字列から足すやつ
   * （符号とか無視して、とにかく足すｗ）
   */
  double sumNumber( CharSequence input ){
    double s = 0;
    // Splits on non-digit runs, so "12a3.5" sums 12 + 3 + 5 = 20. Input that starts with a
    // non-digit yields a leading "", which is skipped.
    Pattern p = Pattern.compile( "[^0-9]+" );
    String[] str = p.split( input );
    for( int i=0; i<str.length; i++ ){
      // Skips the empty string that split gives when the input starts with a non-digit.
      if( !str[i].isEmpty() ) s += Double.parseDouble( str[i] );
    }
    return s;
  }

  public static void main( String[] args ){
    RegEx reg = new RegEx();
    String formula = "(123+343)/(345*3-54+14.0/5)*12*x-(y-5.0)";
    System.out.println( formula );
    // For the sample formula this prints 123, 343, 345, 3, 54, 14.0, 5, 12 and 5.0, each with its
    // offsets.
    reg.onlyNumber( formula );
    reg.onlySign( formula );
  }
}
