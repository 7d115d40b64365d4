/*
 * Untyped Hibernate data access in which every call uses the session bound to the current
 * transaction, so callers must already be inside one. Lookups go by class and id, optionally with
 * a lock mode. Criteria queries join all the given restrictions with AND and return either one
 * unique row or a list.
 */
package com.lanvizo.dsp.core.dao.hibernate;

import com.lanvizo.dsp.core.dao.UniversalDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("universalDao")
public class UniversalDaoHibernate implements UniversalDao {

	@Autowired
	protected SessionFactory sessionFactory;

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	public void insert(Object obj) {
		getSession().save(obj);
	}

	@Override
	public void deleteById(Class clazz, Long id) {
		// Loads the row first so that the session deletes a managed instance; when no row has that
		// id, getById returns null.
		delete(getById(clazz, id));
	}

	@Override
	public void delete(Object obj) {
		getSession().delete(obj);
	}

	@Override
	public void update(Object obj) {
		getSession().update(obj);
	}

	@Override
	public Object getById(Class clazz, Long id) {
		// Session.get returns null when no row matches, and it serves the object from the session
		// cache if it is already loaded.
		return getSession().get(clazz, id);
	}

	public Object getById(Class clazz, LockMode lockMode, Long id) {
		return getSession().get(clazz, id, lockMode);
	}

	public Object queryByCriteria(Class clazz, Criterion... criterions) {
		// uniqueResult returns null for no match and throws NonUniqueResultException when more
		// than one row matches.
		return createCriteria(clazz, criterions).uniqueResult();
	}

	public Object queryByCriteria(Class clazz, LockMode lockMode, Criterion... criterions) {
		// The lock mode applies to the rows this query reads; for example, PESSIMISTIC_WRITE holds
		// them until the transaction ends.
		return createCriteria(clazz, criterions).setLockMode(lockMode).uniqueResult();
	}

	public List queryListByCriteria(Class clazz, Criterion... criterions) {
		return createCriteria(clazz, criterions).list();
	}

	public List queryListByCriteria(Class clazz, LockMode lockMode, Criterion... criterions) {
		return createCriteria(clazz, criterions).setLockMode(lockMode).list();
	}

	protected Criteria createCriteria(Class clazz, Criterion... criterions) {
		Criteria criteria = getSession().createCriteria(clazz);
		// Each criterion is added as another condition that must hold; with none given, the query
		// matches every row of the class.
		for (Criterion criterion : criterions) {
			criteria.add(criterion);
		}
		return criteria;
	}
}
