/*
 * Service-layer CRUD contract for one Entity subtype, matching GenericDao, with Long ids.
 */
package com.lanvizo.dsp.core.service;

import com.lanvizo.dsp.core.entity.Entity;

public interface GenericService<T extends Entity>  {

	public void insert(T t);

	public void deleteById(Long id);
	
	public void delete(T t);
	
	public void update(T t);

	public T getById(Long id);
}
