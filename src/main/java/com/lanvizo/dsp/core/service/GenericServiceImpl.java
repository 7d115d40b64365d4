/*
 * A transactional service that fixes one entity type T on top of UniversalServiceImpl, which
 * passes each call to the injected UniversalDao. entityClass is resolved the same way as in
 * GenericDaoHibernate: from the constructor, or from the type argument of a direct subclass.
 */
package com.lanvizo.dsp.core.service;

import com.lanvizo.dsp.core.entity.Entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class GenericServiceImpl<T extends Entity> extends UniversalServiceImpl implements GenericService<T> {

	protected Class<T> entityClass;

	public GenericServiceImpl() {
		Type superClassType = this.getClass().getGenericSuperclass();
		
		// Without a parameterized superclass, entityClass stays null, and getById then passes a
		// null class to the DAO.
		if (superClassType instanceof ParameterizedType) {
			Type[] paramTypes = ((ParameterizedType) superClassType).getActualTypeArguments();
			entityClass = (Class<T>) paramTypes[0];
		}
	}

	public GenericServiceImpl(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	@Override
	public void insert(T t) {
		super.insert(t);
	}

	@Override
	public void deleteById(Long id) {
		// The lookup and the delete both run within the transaction opened for this one call.
		delete(getById(id));
	}

	@Override
	public void delete(T t) {
		super.delete(t);
	}

	@Override
	public void update(T t) {
		super.update(t);
	}

	@Override
	public T getById(Long id) {
		return (T) super.getById(entityClass, id);
	}
}
