package prividex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicCalc {
	static boolean TEST_MODE = false;
	static final String regulation = "[0-9]+[.]?[0-9]*|[-+[/*]]";//他のクラスから変えたいときclass変数を初期化する？

	/**
	 * A token that cannot be parsed prints an error and counts as 0, so evaluation carries on.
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
	 * Splices one term holding the negated value between minus.next and value.behind, which drops
	 * both the sign and the value from the list.
	 */
	public void negativeSignCalc(Term minus, Term value) {
		double result = -1.0 * transform(value);
		Term newTerm = new Term(Double.toString(result));
		Term.connect(minus.next, newTerm);
		Term.connect(newTerm, value.behind);
	}
	
	/**
	 * An operator other than + - * / leaves the result at 0. Division by zero gives infinity or
	 * NaN, not an exception.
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
		Term.connect(value1.next, newTerm);
		Term.connect(newTerm, value2.behind);
	}
	
	/**
	 * Each call folds one operation into a single term and recurses until one term remains. The
	 * first * or / goes first, then a leading "-", then the leftmost operation. For example, 2+3*4
	 * becomes 2+12.0 and then 14.0.
	 */
	public double calc(HeadTerm ht) {
		if(TEST_MODE) display(ht);
		
		//ターゲットの演算子の次、次の次が終端か調べる
		if(ht.behind.behind == ht.tail) {
			return transform(ht.behind);
		}
		
		if(ht.searchMultOrDiv(ht)) {//検索の前にSYNTAXCHECKを求める
			if(isSYNTAX_ERROR(ht)) return 0;
			basicCalc(ht.multDiv.next, ht.multDiv, ht.multDiv.behind);
			return calc(ht);
		}else if (ht.behind.str.equals("-")) {
			negativeSignCalc(ht.behind, ht.behind.behind);
		}else {
			if(isSYNTAX_ERROR(ht)) return 0;
			basicCalc(ht.behind, ht.behind.behind, ht.behind.behind.behind);
		}
		return calc(ht);
	}
	
	public static void makeTermLine(String text, HeadTerm ht) {
		// Only unsigned numbers and + - * / become tokens; any other text is skipped.
		Pattern p = Pattern.compile("[0-9]+[.]?[0-9]*|[-+[/*]]");
		Matcher m = p.matcher(text);
		if(m.find()) {//テキストが存在したなら
			Term t = new Term(m.group(0), ht);//要素を一つ用意、初期化
			while(m.find()) {//以下、テキストから要素を読み込む
				t = new Term(m.group(0), t);
			}
			// With no token at all, the head is never linked to tail.
			Term.connect(t, ht.tail);//末尾をtailで終端する
		}
	}
	
	//図示
	//ダブルディスパッチの関係、親ヘッドタームを引数にとるように
	void display(HeadTerm ht, Term t) {
		System.out.print(t.str);
		if(t.behind != ht.tail) {
			display(ht, t.behind);
		}else {
			System.out.println("@");
		}
	}
	
	void display(Term t) {
		System.out.print(t.str);
		if(t.behind != null) {
			display(t.behind);
		}else {
			System.out.println("@");
		}
	}
	
	/**
	 * Reports an error for an empty list, or for exactly two terms unless the first is "-".
	 */
	boolean isSYNTAX_ERROR(HeadTerm ht) {
		if(ht.behind == ht.tail) {
			display(ht);
			System.out.println("SYNTAX ERROR");
			return true;
		}else if(ht.behind.behind.behind == ht.tail){//2つ先まで
			if(ht.behind.str.equals("-")) return false;
			display(ht);
			System.out.println("SYNTAX ERROR");
			return true;
		}
		return false;
	}
}
