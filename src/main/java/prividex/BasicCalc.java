/*
 * Evaluates an arithmetic expression held as a linked list of Term nodes between a HeadTerm and
 * its tail sentinel. makeTermLine tokenizes text into that list. calc then collapses one step at a
 * time, splicing a result term in place, and recurses until a single value remains. Each step is
 * the first * or /, otherwise a leading minus sign, otherwise the first binary operation. Numbers
 * that fail to parse print an error and count as 0.
 */
package prividex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicCalc {
	static boolean TEST_MODE = false;
	/**
	 * Matches unsigned decimals such as 3 or 2.5, and single - + / * characters.
	 */
	static final String regulation = "[0-9]+[.]?[0-9]*|[-+[/*]]";//他のクラスから変えたいときclass変数を初期化する？

	/**
	 * On a parse failure this prints the error and the terms from target onward, and returns 0.
	 */
	double transform(Term target) {
		try {
			return Double.parseDouble(target.str);
		}catch(NumberFormatException e) {
			System.out.println("SYNTAX ERROR");
			System.out.println(e);
			display(target);
			return 0;
		}
	}
	
	/**
	 * Splices one term holding the negated value between minus.behind and value.next, which drops
	 * both the sign and the value from the list.
	 */
	public void negativeSignCalc(Term minus, Term value) {
		double result = -1.0 * transform(value);
		Term newTerm = new Term(Double.toString(result));
		Term.connect(minus.behind, newTerm);
		Term.connect(newTerm, value.next);
	}
	
	/**
	 * Collapses value1, operator, value2 into one term linked between value1.behind and
	 * value2.next. An unknown operator yields 0. For example, 6 / 3 becomes the term "2.0".
	 */
	public void basicCalc(Term value1, Term operator, Term value2) {
		double v1 = transform(value1);
		double v2 = transform(value2);
		double result = 0;
		if(operator.str.equals("+")) result = v1 + v2;
		if(operator.str.equals("-")) result = v1 - v2;
		if(operator.str.equals("*")) result = v1 * v2;
		if(operator.str.equals("/")) result = v1 / v2;
		Term newTerm = new Term(Double.toString(result));
		Term.connect(value1.behind, newTerm);
		Term.connect(newTerm, value2.next);
	}
	
	public double calc(HeadTerm ht) {
		if(TEST_MODE) display(ht);
		
		//ターゲットの演算子の次、次の次が終端か調べる
		if(ht.next.next == ht.tail) {
			return transform(ht.next);
		}
		
		// Multiplication and division are reduced first, leftmost first, which gives them
		// precedence. For example, 1+2*3 becomes 1+6.0 and then 7.0.
		if(ht.searchMultOrDiv(ht)) {//検索の前にSYNTAXCHECKを求める
			if(isSYNTAX_ERROR(ht)) return 0;
			basicCalc(ht.multDiv.behind, ht.multDiv, ht.multDiv.next);
			return calc(ht);
		}else if (ht.next.str.equals("-")) {
			negativeSignCalc(ht.next, ht.next.next);
		}else {
			if(isSYNTAX_ERROR(ht)) return 0;
			basicCalc(ht.next, ht.next.next, ht.next.next.next);
		}
		return calc(ht);
	}
	
	/**
	 * Each token goes to a new Term together with the previous term, starting from ht. The last
	 * term is then connected to tail. Text with no token leaves the list untouched.
	 */
	public static void makeTermLine(String text, HeadTerm ht) {
		Pattern p = Pattern.compile(regulation);
		Matcher m = p.matcher(text);
		if(m.find()) {//テキストが存在したなら
			Term t = new Term(m.group(0), ht);//要素を一つ用意、初期化
			while(m.find()) {//以下、テキストから要素を読み込む
				t = new Term(m.group(0), t);
			}
			Term.connect(t, ht.tail);//末尾をtailで終端する
		}
	}
	
	//図示
	//ダブルディスパッチの関係、親ヘッドタームを引数にとるように
	void display(HeadTerm ht, Term t) {
		System.out.print(t.str);
		if(t.next != ht.tail) {
			display(ht, t.next);
		}else {
			System.out.println("@");
		}
	}
	
	/**
	 * Follows next until it is null, printing each term and then "@".
	 */
	void display(Term t) {
		System.out.print(t.str);
		if(t.next != null) {
			display(t.next);
		}else {
			System.out.println("@");
		}
	}
	
	/**
	 * Reports an error for an empty list. It also reports one for exactly two terms, unless the
	 * first of them is "-".
	 */
	boolean isSYNTAX_ERROR(HeadTerm ht) {
		if(ht.next == ht.tail) {
			display(ht);
			System.out.println("SYNTAX ERROR");
			return true;
		}else if(ht.next.next.next == ht.tail){//2つ先まで
			if(ht.next.str.equals("-")) return false;
			display(ht);
			System.out.println("SYNTAX ERROR");
			return true;
		}
		return false;
	}
}
