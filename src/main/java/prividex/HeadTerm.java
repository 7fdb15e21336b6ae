/*
 * Head of a Term linked list. It owns the tail sentinel and recursive walks that find the first *
 * or /, find the first outermost parenthesis pair, or put numbers in place of variable names.
 */
package prividex;

public class HeadTerm extends Term{
	Term tail;
	Term multDiv;
	Term[] paren = new Term[2];
	int search = 0;
	
	public HeadTerm() {
		super();
		// The tail sentinel ends every list, and walks stop when next reaches it.
		tail = new Term();//以降、必ずあるもの
	}
	
	/**
	 * Checks target and then follows next up to tail. The first match is kept in multDiv for the
	 * caller.
	 */
	public boolean searchMultOrDiv(Term target) {//構造をターゲットではなくheadTermに
		if(isMultOrDiv(target)) {
			multDiv = target;//最初の発見
			return true;
		}else if(target.next == tail) {
			return false;
		}else {
			return searchMultOrDiv(target.next);
		}
	}
	
	/**
	 * search keeps the depth across calls. paren[0] is the opener met at depth zero, and paren[1]
	 * is the closer that brings the depth back to zero.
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
		if(target.next == tail) {
			return false;
		}else {
			return searchParen(target.next);
		}
	}

	/**
	 * Every term whose text equals replace is rewritten, for example "x" to "1.5".
	 */
	public void replace(Term target, String replace, double value) {
		if(target.str.equals(replace))
			target.str = Double.toString(value);
		if(target.next != tail) {
			replace(target.next, replace, value);
		}
		return;
	}
	
	
}
