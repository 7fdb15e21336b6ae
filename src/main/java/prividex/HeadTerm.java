package prividex;

public class HeadTerm extends Term{
	Term tail;
	Term multDiv;
	Term[] paren = new Term[2];
	int search = 0;
	
	public HeadTerm() {
		super();
		// The tail sentinel ends every list, and walks stop when behind reaches it.
		tail = new Term();//以降、必ずあるもの
	}
	
	/**
	 * Starts at target and stores the first * or / found in multDiv.
	 */
	public boolean searchMultOrDiv(Term target) {//構造をターゲットではなくheadTermに
		if(isMultOrDiv(target)) {
			multDiv = target;//最初の発見
			return true;
		}else if(target.behind == tail) {
			return false;
		}else {
			return searchMultOrDiv(target.behind);
		}
	}
	
	/**
	 * search is not reset here, so depth carries over between calls. paren[1] is set when depth
	 * returns to zero.
	 */
	public boolean searchParen(Term target) {
		if(isLeftParen(target)) {
			if(search == 0) {
				paren[0] = target;
			}
			search++;
		}
		if(isRightParen(target)) {
			search--;
			if(search == 0) {
				paren[1] = target;
				return true;
			}
		}
		if(target.behind == tail) {
			return false;
		}else {
			return searchParen(target.behind);
		}
	}

	/**
	 * Replaces every term from target up to the one before tail whose text equals replace.
	 */
	public void replace(Term target, String replace, double value) {
		if(target.str.equals(replace))
			target.str = Double.toString(value);
		if(target.behind != tail) {
			replace(target.behind, replace, value);
		}
		return;
	}
	
	
}
