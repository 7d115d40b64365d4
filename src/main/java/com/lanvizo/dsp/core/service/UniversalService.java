/*
 * Untyped service contract matching UniversalDao, with the entity class passed with each id-based
 * call.
 */
package com.lanvizo.dsp.core.service;

public interface UniversalService {

	public void insert(Object obj);

	public void deleteById(Class clazz, Long id);

	public void delete(Object obj);

	public void update(Object obj);

	public Object getById(Class clazz, Long id);
}
