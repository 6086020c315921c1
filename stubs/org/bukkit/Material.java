// Stand-in
package org.bukkit;
/**
 * Only two constants, unlike Bukkit's full list of materials.
 */
public enum Material{AIR, OAK_SIGN}
