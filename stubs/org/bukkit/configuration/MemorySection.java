// Bukkit API stand-in
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection {
	private final Map<String, Object> values = new HashMap<>();

	// YAML reads a key such as 5 as a number, so keys are kept as text
	public MemorySection(Map<?, ?> map) {
		map.forEach((key, value) -> this.values.put(key.toString(), value instanceof Map ? new MemorySection((Map<?, ?>) value) : value));
	}

	public Object get(String path) {
		String[] keys = path.split("\\.", 2);
		Object value = this.values.get(keys[0]);
		// A missing parent key throws here, where Bukkit gives null.
		return keys.length == 1 ? value : ((MemorySection) value).get(keys[1]);
	}

	public Set<String> getKeys(boolean deep) {
		// deep is ignored; only top-level keys.
		return this.values.keySet();
	}

	public int getInt(String path) {
		// A missing or non-integer value throws; Bukkit returns 0.
		return (Integer) this.get(path);
	}

	public String getString(String path) {
		return (String) this.get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return (List<String>) this.get(path);
	}
}
