/*
 * Extends the array evaluator with parentheses and with the functions sin, cos, tan, sqrt, log and
 * abs, whose opening tokens include the "(". calc finds the first outermost bracket pair and
 * evaluates its contents recursively. It then applies the function and splices the result in place
 * of the whole bracketed span. This repeats until no opener is left, and then the plain Calc rules
 * finish the job.
 */
package prividex;

class Calc2 extends Calc{
	static final int EXIST = 1, NOT_EXIST = -1;

	/**
	 * This applies only when s1 is an opener and s3 is ")", so s2 is a single value. "(" passes
	 * the value through. Every other case falls back to the four arithmetic operators.
	 */
	public double calc(String s1, String s2, String s3){//sinとかをここで計算してしまおうという魂胆
		if(s1.equals("sin(") || s1.equals("cos(") || s1.equals("tan(") || s1.equals("sqrt(") || s1.equals("log(") || s1.equals("abs(") || s1.equals("(")){//s2が値で確定、s1とs3に括弧があるとき、そのとき以外はプリミティブに
			if(s1.equals("sin(") && s3.equals(")")){
				return Math.sin(strToDouble(s2));
			}else if(s1.equals("cos(") && s3.equals(")")){
				return Math.cos(strToDouble(s2));
			}else if(s1.equals("tan(") && s3.equals(")")){
				return Math.tan(strToDouble(s2));
			}else if(s1.equals("sqrt(") && s3.equals(")")){
				return Math.sqrt(strToDouble(s2));					
			}else if(s1.equals("log(") && s3.equals(")")){
				return Math.log(strToDouble(s2));
			}else if(s1.equals("abs(") && s3.equals(")")){
				return Math.abs(strToDouble(s2));
			}else if(s1.equals("(") && s3.equals(")")){
				return strToDouble(s2);//括弧が一番内側
			}
		}
		return super.calc(s1, s2, s3);
	}
	
	
	//StringArrayの中から括弧を見つける
	int[] searchParen(String[] str){
		int PAREN = NOT_EXIST;//括弧はあるかどうか？
		int parenNumber = 0;//括弧の数をレポート
		int[] parenSite = new int[3];//左括弧、右括弧、フラグ
		for(int i = 0; i < str.length; i++) {
			if(str[i].equals("sin(") || str[i].equals("cos(") || str[i].equals("tan(") || str[i].equals("sqrt(") || str[i].equals("log(") ||str[i].equals("abs(") || str[i].equals("(")){
				if(PAREN == NOT_EXIST){
					parenSite[0] = i;//左括弧の位置をレポート
					PAREN = EXIST;
				}
				parenNumber++;//相似な括弧だけカウントする
			}
			if(str[i].equals(")")){
				parenNumber--;//文字だけカウント
				if(parenNumber == 0){//本来は入れ子のどっか、そしては(sin)のようなラストにあるからあっても-1になるはず
					parenSite[1] = i;//右括弧の位置登録
					parenSite[2] = PAREN;
					return parenSite;
				}
			}
		}
		parenSite[2] = PAREN;
		return parenSite;//全ての括弧なし
	}

	public double calc(String[] str){
		int[] parenSite = searchParen(str);
		if (parenSite[2] == NOT_EXIST){//括弧がないなら
			return super.calc(str);
		}else{	
			// Three tokens with a bracket must be opener, value, ")" and are evaluated directly.
			if(str.length == 3){
				return calc(str[0], str[1], str[2]);
			}else if(parenSite[0] == 0 && parenSite[1] == str.length - 1){
				//括弧が最後→(....)
				String[] newStr = new String[str.length - 2];
				System.arraycopy(str, 1, newStr, 0, str.length - 2);
				return calc(str[0], Double.toString(calc(newStr)), str[str.length - 1]);
			}
			String[] calcStr = new String[parenSite[1] - parenSite[0] - 1];//括弧に挟まれた文字列を格納
			String result;//途中結果
			// A single token between the brackets needs no inner evaluation.
			if(parenSite[1] - parenSite[0] == 2){//calcStr.length == 1のとき
				result = Double.toString(calc(str[parenSite[0]], str[parenSite[0] + 1], str[parenSite[1]])); 
			}else{
				System.arraycopy(str, parenSite[0] + 1, calcStr, 0, parenSite[1] - parenSite[0] - 1);//括弧の中を代理の配列にコピー
				result = Double.toString(calc(str[parenSite[0]], Double.toString(calc(calcStr)), str[parenSite[1]]));//sin, cos, tan, sqrt, (, )が新入りなのでcalcを上書き
				}
			
			// The span from the opener to the closer, calcStr.length + 2 tokens, becomes one
			// token, so the array shrinks by calcStr.length + 1. For example,
			// ["1","+","sqrt(","4",")"] becomes ["1","+","2.0"].
			String[] newStr = new String[str.length - calcStr.length - 1];//まず計算した結果を次のループに回す
			newStr[parenSite[0]] = result;//sin(2)なら左カッコがある場所に2を移すってこと
			if(parenSite[0]  != 0) System.arraycopy(str, 0, newStr, 0, parenSite[0]);//左括弧以降に複合されているからその前を数字群からコピーしてくる
			if(parenSite[1] != str.length - 1) System.arraycopy(str, parenSite[1] + 1, newStr, parenSite[0] + 1, str.length - parenSite[1] - 1);
			
			return calc(newStr);
		}
	}
}
