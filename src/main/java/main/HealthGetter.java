/*
 * Halves a health value into red hearts, so 13 gives "§c6.5❤".
 */
package main;

public class HealthGetter {

	public static String getHealthCount(double health){
		return "§c"+(health / 2)+"❤";
	}
}
