/*
 * Prints n % 360 and |n| % 360 for n from -600 to 570, step 30.
 */
package prividex;

public class Untitled1 {
	public static void main(String args[]){
		for(int n = -600; n < 600; n+=30){
			System.out.println("abs( " + n + " ) % 360 = " + Math.abs(n) % 360);
			System.out.println("" + n + " % 360 = " + n % 360);
		}
	}
}
