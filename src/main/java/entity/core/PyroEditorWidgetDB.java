package entity.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import javax.persistence.Entity;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A view of the editor (canvas, palette, ...), shown as a tab in an area of an editor grid.
 */
@Entity
public class PyroEditorWidgetDB extends PanacheEntity {

	/**
	 * Both fields are hidden from XML binding; JSON gets them through the annotated getters below.
	 */
	@XmlTransient
	protected String tab;

	@XmlTransient
	protected String key;

	@JsonProperty
	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	@JsonProperty
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
