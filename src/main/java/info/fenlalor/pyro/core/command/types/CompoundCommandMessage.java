package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A message carrying commands: from a client, the changes to apply; from the server, the changes made.
 */
@JsonTypeName("CompoundCommandMessage")
public class CompoundCommandMessage extends Message {
	/**
	 * Starts as an empty compound command, so a message without cmd still yields an empty queue.
	 */
	private CompoundCommand cmd = new CompoundCommand();
	
	@JsonProperty("cmd")
	public CompoundCommand getCmd() {
		return this.cmd;
	}
	
	@JsonProperty("cmd")
	public void setCmd(final CompoundCommand cmd) {
		this.cmd = cmd;
	}
}
