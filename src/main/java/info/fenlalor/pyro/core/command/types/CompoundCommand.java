package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedList;
import java.util.List;

/**
 * Commands in the order they were (or are to be) carried out.
 */
public class CompoundCommand {
	/**
	 * Starts empty and keeps insertion order. It is null only if setQueue is given null.
	 */
	private List<Command> queue = new LinkedList<>();
	
	@JsonProperty("queue")
	public List<Command> getQueue() {
		return this.queue;
	}
	
	@JsonProperty("queue")
	public void setQueue(final List<Command> queue) {
		this.queue = queue;
	}
	
	/**
	 * Appends at the end of the queue.
	 */
	public void add(final Command command) {
		this.queue.add(command);
	}
}
