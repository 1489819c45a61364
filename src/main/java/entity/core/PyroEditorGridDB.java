/*
 * Persists one user's editor layout: the owning userId plus one-to-many collections of placed grid
 * items and of widgets that sit in no item. Callers change both collections through the getters,
 * which return the live lists, because no setters exist for them.
 */
package entity.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The editor layout of a user: areas holding widgets, and the widgets in no area.
 */
@Entity
public class PyroEditorGridDB extends PanacheEntity {

	@XmlTransient
	protected long userId;

	@OneToMany
	@XmlTransient
	protected Collection<PyroEditorGridItemDB> items;

	@OneToMany
	@XmlTransient
	protected Collection<PyroEditorWidgetDB> availableWidgets;

	/**
	 * Starts both lists empty, so the getters never return null on a new instance.
	 */
	public PyroEditorGridDB() {
		items = new ArrayList<>();
		availableWidgets = new ArrayList<>();
	}

	@JsonProperty
	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@JsonProperty
	public Collection<PyroEditorGridItemDB> getItems() {
		return items;
	}

	@JsonProperty
	public Collection<PyroEditorWidgetDB> getAvailableWidgets() {
		return availableWidgets;
	}
}
