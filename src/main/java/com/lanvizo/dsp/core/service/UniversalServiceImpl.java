/*
 * Spring service bean universalService. Each of its methods runs in a transaction and passes its
 * arguments unchanged to the autowired UniversalDao, which is the only state it holds.
 */
package com.lanvizo.dsp.core.service;

import com.lanvizo.dsp.core.dao.UniversalDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("universalService")
@Transactional
public class UniversalServiceImpl implements UniversalService {

	@Autowired
	protected UniversalDao universalDao;

	@Override
	public void insert(Object object) {
		universalDao.insert(object);
	}

	@Override
	public void deleteById(Class clazz, Long id) {
		universalDao.deleteById(clazz, id);
	}

	@Override
	public void delete(Object object) {
		universalDao.delete(object);
	}

	@Override
	public void update(Object object) {
		universalDao.update(object);
	}

	@Override
	public Object getById(Class clazz, Long id) {
		return universalDao.getById(clazz, id);
	}

	/**
	 * Lets the DAO be set without autowiring. Until one is set, every method throws
	 * NullPointerException on universalDao.
	 */
	public void setUniversalDao(UniversalDao universalDao) {
		this.universalDao = universalDao;
	}
}
