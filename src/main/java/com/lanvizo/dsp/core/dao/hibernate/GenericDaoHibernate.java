/*
 * Binds the untyped operations inherited from UniversalDaoHibernate to one entity type T. The
 * class is stored once in entityClass and passed to every lookup and criteria query, so callers
 * get results typed as T without naming a class. entityClass is set in one of two ways: it is
 * given to the constructor, or it is read from the subclass's generic superclass, which lets an
 * empty subclass such as LogAnnotationDaoImpl work unchanged.
 */
package com.lanvizo.dsp.core.dao.hibernate;

import com.lanvizo.dsp.core.dao.GenericDao;
import com.lanvizo.dsp.core.entity.Entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.hibernate.LockMode;
import org.hibernate.criterion.Criterion;

public abstract class GenericDaoHibernate<T extends Entity> extends UniversalDaoHibernate implements GenericDao<T> {

	protected Class<T> entityClass;

	public GenericDaoHibernate() {
		// This only resolves for a direct subclass that names the type, as in extends
		// GenericDaoHibernate<UserLogEntity>. Otherwise entityClass stays null.
		Type superClassType = getClass().getGenericSuperclass();
		if (superClassType instanceof ParameterizedType) {
			Type[] paramTypes = ((ParameterizedType) superClassType).getActualTypeArguments();
			entityClass = (Class<T>) paramTypes[0];
		}
	}

	public GenericDaoHibernate(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	@Override
	public void insert(T t) {
		super.insert(t);
	}

	@Override
	public void deleteById(Long id) {
		// Loads the entity first and passes that instance to delete(T), so deleting by id and
		// deleting by object follow the same path.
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

	/**
	 * Same lookup as getById(Long), but it also passes the given LockMode on for the row read.
	 */
	public T getById(LockMode lockMode, Long id) {
		return (T) super.getById(entityClass, lockMode, id);
	}

	public T queryByCriteria(Criterion... criterions) {
		return (T) super.queryByCriteria(entityClass, criterions);
	}

	public T queryByCriteria(LockMode lockMode, Criterion... criterions) {
		return (T) super.queryByCriteria(entityClass, lockMode, criterions);
	}

	public List<T> queryListByCriteria(Criterion... criterions) {
		return super.queryListByCriteria(entityClass, criterions);
	}

	public List<T> queryListByCriteria(LockMode lockMode, Criterion... criterions) {
		return super.queryListByCriteria(entityClass, lockMode, criterions);
	}
}
