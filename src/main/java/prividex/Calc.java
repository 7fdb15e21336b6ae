/*
 * Evaluates a tokenized expression held in a String array. Each step replaces one operator and its
 * two neighbours with the result, so the array shrinks by two. The chosen operator is the first *
 * or /, otherwise the one at index 1. Recursion ends at three tokens. matchStr builds token arrays
 * from text with a regex.
 */
package prividex;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Calc{
	Calc(){}
	/**
	 * Subtraction is selected by the token "^-". Any other unknown operator gives 0, and
	 * unparseable numbers count as 0.
	 */
	public double calc(String s1, String s2, String s3){
		double num1 = strToDouble(s1);
		double num3 = strToDouble(s3);
		if(s2.equals("+")){
			return num1 + num3;
		}else if(s2.equals("^-")){
			return num1 - num3;
		}else if(s2.equals("*")){
			return num1 * num3;
		}else if(s2.equals("/")){
			return num1 / num3;
		}else{
			return 0;
		}
	}
	
	/**
	 * Fewer than three tokens give 0. For example, ["2","+","3","*","4"] finds "*" at index 3 and
	 * becomes ["2","+","12.0"], which then gives 14.0.
	 */
	public double calc(String[] s){
		if(s.length < 3){
			return 0;
		}else if(s.length == 3){
			return calc(s[0], s[1], s[2]);
		}else{
			int search = search(s);
			String str = Double.toString(calc(s[search-1], s[search], s[search+1]));
			//新しい配列を用意
			String[] newStringArray = new String[s.length-2];
			//コピーして新しい配列に入れる
			if(search != 1) System.arraycopy(s, 0, newStringArray, 0, search - 1);
			//途中式の結果を新しい配列に
			newStringArray[search-1] = str; 
			// Tokens after the right operand shift left by two, to follow the result.
			if(search != s.length - 2) System.arraycopy(s, search + 2, newStringArray, search, s.length - 2 - search);
			
			return calc(newStringArray);
		}
	}
	
	//演算子を探す
	int search(String[] s){
		for(int i = 0; i < s.length; i++){
			if(s[i].equals("*") || s[i].equals("/")){
				return i;
			}
		}
		// With no * or /, index 1 picks the leftmost operator.
		return 1;
	}
	
	double strToDouble(String str){
		double num = 0;
		try{
			num = Double.parseDouble(str);
		}catch(NumberFormatException nfe){
			System.out.println("NumberFormatExceptionが起きました。");
		}
		return num;
	}
	
	String[] matchStr(String reg, String text){
		Pattern p = Pattern.compile(reg);
		Matcher m = p.matcher(text);
		// Each match stores group 0 plus every capture group. Room for 100 entries at first; it
		// grows when a match needs more.
		String[] str = new String[100];
		int length = 0;
		while(m.find()){
			if(length + m.groupCount() >= str.length) str = Arrays.copyOf(str, 2 * str.length + m.groupCount());
			for(int i = 0; i <= m.groupCount(); i++){
				str[length] = m.group(i);
				length++;
			}
		}
		// Trims the buffer to the filled length.
		String[] strNew = new String[length];
		System.arraycopy(str, 0, strNew, 0, length);
		return strNew;
	}
	
}
