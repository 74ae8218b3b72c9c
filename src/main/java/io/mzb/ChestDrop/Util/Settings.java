/*
 * Static configuration shared across the plugin, filled once by ChestDrop.onEnable and read by
 * Dropper and the chest listener; messages and items stay null until then.
 */
package io.mzb.ChestDrop.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public class Settings {

	// General Settings
	public static int timeMin = 0;
	public static int timeMax = 0;
	
	// Location Settings
	public static int xMin = 0;
	public static int xMax = 0;
	public static int zMin = 0;
	public static int zMax = 0;
	public static String worldName;
	public static HashMap<Integer, String> messages;
	
	// Item Settings
	public static int minItems = 0;
	public static int maxItems = 0;
	public static ArrayList<ItemStack> items;
	
}
