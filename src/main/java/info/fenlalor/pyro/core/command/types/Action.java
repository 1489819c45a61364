package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An action a user triggers on an element (custom, double click, post select): the action's
 * fully qualified name and its display name.
 */
public class Action {
	/**
	 * Both fields are null until set. Jackson maps them to the JSON keys fqn and name.
	 */
	private String fqn;
	private String name;
	
	@JsonProperty("fqn")
	public String getFqn() {
		return this.fqn;
	}
	
	@JsonProperty("fqn")
	public void setFqn(final String fqn) {
		this.fqn = fqn;
	}
	
	@JsonProperty("name")
	public String getName() {
		return this.name;
	}
	
	@JsonProperty("name")
	public void setName(final String name) {
		this.name = name;
	}
}
