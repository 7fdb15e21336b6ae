/*
 * Evaluates expression text: makeTermLine splits it by regex into Terms linked after a HeadTerm.
 * calc takes the bracket group that searchParen reports, evaluates its inner terms recursively as
 * a separate list, and operatorCalc splices one numeric term over the whole group. When no group
 * is left, BasicCalc's calc handles the flat list.
 */
package prividex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandardCalc extends BasicCalc {
//マクロ-----------------------------------------------------------------------------
	static boolean TEST_MODE = false;//テストモード

	//文字列を項に分けるための正規表現
	static String regulation =	"[0-9]+[.]?[0-9]*" +
								"|[+-[/*]]" +
								"|sin\\(|sinh\\(|cos\\(|cosh\\(|tan\\(|tanh\\(|sqrt\\(|log\\(|abs\\(" +
								"|[()]";

//メソッド-----------------------------------------------------------------------------
	//●カッコ内の計算
	//●三角関数や平方根の計算
	//LPのtermが指す項から始まるRPのtermが指す項までの計算を行う
	public void operatorCalc(Term op1, Term value, Term op2) {
		// Stays 0 unless op2 is ")" and op1 is one of the listed openers; for example, "sqrt("
		// with value "4.0" gives "2.0".
		double result = 0;
		double v1;
		v1 = transform(value);
		if(op2.str.equals(")")){
			//●カッコ()のみの計算
			if(op1.str.equals("(")) result = v1;
			//●sin
			if(op1.str.equals("sin(")) result = Math.sin(v1);
			//●sinh
			if(op1.str.equals("sinh(")) {
				result = Math.sinh(v1);}
			//●cos
			if(op1.str.equals("cos(")) result = Math.cos(v1);
			//●cosh
			if(op1.str.equals("cosh(")) {
				result = Math.cosh(v1);}
			//●tan
			if(op1.str.equals("tan(")) result = Math.tan(v1);
			//●tanh
			if(op1.str.equals("tanh(")) {
				result = Math.tanh(v1);}
			//●sqrt
			if(op1.str.equals("sqrt(")) result = Math.sqrt(v1);
			//●log
			if(op1.str.equals("log(")) result = Math.log(v1);
			//●abs
			if(op1.str.equals("abs(")) result = Math.abs(v1);
		}

		/*ポインタ：前項 置き換え項☆ 後項     →      前項 計算結果 後項
			⇓*/
		//計算結果の項を作成
		Term newTerm = new Term(Double.toString(result));
		//前項と計算結果の項を接続
		Term.connect(op1.behind, newTerm);
		//計算結果の項と後項を接続
		Term.connect(newTerm, op2.next);
	}

	public double calc(HeadTerm ht){
		if(ht.searchParen(ht)){
			HeadTerm anotherHt = new HeadTerm();
			// Relinks the first and last inner terms to the new head and tail, so the recursive
			// calc sees only the bracket's contents.
			Term.connect(anotherHt, ht.paren[0].next);
			Term.connect(ht.paren[1].behind, anotherHt.tail);
			if(TEST_MODE) {
				//計算直前htとcalc,anotherHt
				display(ht);//計算対象ht
				System.out.print(ht.paren[0].str);//カッコの種類
				display(anotherHt);//新連結リストanotherHt
			}

			Term anotherT = new Term(Double.toString(calc(anotherHt)));
			operatorCalc(ht.paren[0], anotherT, ht.paren[1]);
			// Each pass collapses one group, so the recursion ends once no brackets remain.
			return calc(ht);
		}else{
			return super.calc(ht);
		}
	}

	public static void makeTermLine(String text, HeadTerm ht) {
		//文字列分割用パターンを取得
		Pattern p = Pattern.compile(regulation);
		// find skips characters that no alternative matches, such as spaces; if nothing matches,
		// ht is left unconnected to its tail.
		Matcher m = p.matcher(text); //対象文字列に正規表現パターンを適用
		//分割された文字列分だけ項を作成して接続
		if (m.find()) {	//分割された文字列が一つでもあるなら
			Term t = new Term(m.group(0), ht);	//最初の項を作成して先頭に接続
			while (m.find()) t = new Term(m.group(0), t);//次からの項を接続しつつ作成
			Term.connect(t, ht.tail);//最後の項をtailに接続
		}
	}
}
