// Bukkit API stand-in
package org.bukkit.material;

public class MaterialData {
	public byte data;

	public void setData(byte data) {
		this.data = data;
	}
}
