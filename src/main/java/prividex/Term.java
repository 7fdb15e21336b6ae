/*
 * Holds one token of an expression as a node in a doubly linked list. connect sets both links at
 * once, and the two-argument constructor appends the new term after an existing one. The static
 * predicates classify a term only by its string.
 */
package prividex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//項（ひとつの数字や演算子を保存するクラス）
public class Term {
	//マクロ-----------------------------------------------------------------------------
		//フィールド-----------------------------------------------------------------------
		String str;//この項の数字や演算子
		Term next;//接続されている後項へのポインタ
		Term behind;//接続されている前項へのポインタ

		public Term() {
			str = "";}

		public Term(String text) {
			str = text;
		}

		public Term(String text, Term other) {
			this(text);
			connect(other, this);
		}

	//メソッド-----------------------------------------------------------------------------
		static void connect(Term t1, Term t2) {
			t2.behind = t1;
			t1.next = t2;
		}

		static boolean isMultOrDiv(Term target) {
	        return target.str.equals("/") || target.str.equals("*");}

		static boolean isRightParen(Term target) {
			return target.str.equals(")");}

		//"("を含む項か判定する
		static boolean isLeftParen(Term target) {
	        // Any term containing "(" counts, so "sin(" is a left paren too.
	        Matcher mLP = patternLP.matcher(target.str);
			return mLP.find();}

		static Pattern patternLP = Pattern.compile("\\(");

	    static boolean isOperator(Term target) {
	        // find matches substrings, so "sinh(", "cosh(" and "tanh(" also count as operators.
	        Matcher mO = patternOpe.matcher(target.str);
	        return mO.find();}

	    private static String OperatorReg = "sin|cos|tan|sqrt|log|abs";
		static Pattern patternOpe = Pattern.compile(OperatorReg);

	//テスト用-----------------------------------------------------------------------------
		//テスト用メインメソッド
		public static void main(String args[]){
			// Prints false, then true.
			Term t = new Term("/");

			System.out.println(isLeftParen(t));
			System.out.println(isMultOrDiv(t));
		}
}
