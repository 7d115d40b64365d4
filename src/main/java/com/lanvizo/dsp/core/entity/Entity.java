/*
 * Serializable base type that bounds the type parameters of the generic DAOs and services.
 */
package com.lanvizo.dsp.core.entity;

import java.io.Serializable;

public abstract class Entity implements Serializable {

	private static final long serialVersionUID = 3321472422589656636L;

}
