/*
 * Holds one menu page, with an id and a name, as a MongoDB document that is read and written
 * through plain accessors.
 */
package com.zennolor.steaknshakecms.model;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class MenuPage {

	/**
	 * Left null on a new page; saving through the repository fills in a generated string id.
	 */
	@Id
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "MenuPage [id=" + id + ", name=" + name + "]";
	}
}
