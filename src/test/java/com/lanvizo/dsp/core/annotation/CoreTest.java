/*
 * Integration tests against the database named in jdbc.properties, using one context built from
 * the core config and a nested service. They cover insert, update and delete by id through the
 * universal service; lookups through the generic service, which take no entity class; locked
 * criteria queries on the log DAO; and the log aspect writing rows only for calls that return.
 * Direct DAO calls are wrapped in inTransaction, which just runs the given action through the
 * service.
 */
package com.lanvizo.dsp.core.annotation;

import static org.junit.Assert.*;

import com.lanvizo.dsp.core.CoreConfig;
import com.lanvizo.dsp.core.entity.Entity;
import com.lanvizo.dsp.core.service.GenericServiceImpl;
import com.lanvizo.dsp.core.service.UniversalService;

import javax.persistence.Id;

import org.hibernate.LockMode;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class CoreTest {

	@javax.persistence.Entity
	public static class Item extends Entity {
		/**
		 * The id has no generator, so each test assigns its own fixed id.
		 */
		@Id
		Long id;

		String name;
	}

	public static class ItemService extends GenericServiceImpl<Item> {

		/**
		 * Each successful call writes two rows for the user in argument 0: one for "item" keyed by
		 * argument 1 (id), and one for "name" keyed by argument 2 (name).
		 */
		@LogAnnotation(operationType = {'A', 'U'}, operationDescribe = {"add", "rename"}, targetName = {"item", "name"}, keyIndex = {1, 2}, userIndex = 0, primaryKey = {"id", "name"})
		public void save(String user, Long id, String name) throws Exception {
			// Throwing here ends the call abnormally, so the after-returning advice records
			// nothing for it.
			if (name == null) {
				throw new Exception();
			}
		}

		public void inTransaction(Runnable action) {
			action.run();
		}
	}

	/**
	 * Built once, when the class loads, and shared by every test, so all tests run against the
	 * same database and use distinct fixed ids.
	 */
	static AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CoreConfig.class, ItemService.class);

	static ItemService itemService = context.getBean(ItemService.class);

	static LogAnnotationDaoImpl logAnnotationDao = context.getBean(LogAnnotationDaoImpl.class);

	@Test
	public void universalServiceSavesDetachedChangesAndDeletesById() {
		UniversalService universalService = (UniversalService) context.getBean("universalService");
		Item item = new Item();
		item.id = 1L;
		universalService.insert(item);
		item.name = "changed";
		universalService.update(item);
		assertEquals("changed", ((Item) universalService.getById(Item.class, item.id)).name);
		universalService.deleteById(Item.class, item.id);
		assertNull(universalService.getById(Item.class, item.id));
	}

	@Test
	public void genericServiceTakesEntityClassFromTypeArgument() {
		Item item = new Item();
		item.id = 2L;
		itemService.insert(item);
		assertEquals(item.id, itemService.getById(item.id).id);
		itemService.delete(item);
		assertNull(itemService.getById(item.id));
	}

	@Test
	public void logAnnotationDaoQueriesByCriteria() {
		itemService.inTransaction(() -> {
			logAnnotationDao.insert(new UserLogEntity("dao", 'C', "", "", "", "1"));
			// The insert, the locked query and the locked lookup run in one action so that they
			// share one transaction, and the lock holds until that transaction ends.
			UserLogEntity row = logAnnotationDao.queryByCriteria(LockMode.PESSIMISTIC_WRITE, Restrictions.eq("userId", "dao"));
			assertEquals("1", logAnnotationDao.getById(LockMode.PESSIMISTIC_WRITE, row.getId()).getKeyValue());
		});
	}

	@Test
	public void logAnnotationWritesEntriesOnlyWhenMethodReturns() throws Exception {
		itemService.save("alice", 7L, "box");
		try {
			itemService.save("bob", 8L, null);
		} catch (Exception expected) {
		}
		itemService.inTransaction(() -> {
			String log = "";
			for (UserLogEntity row : logAnnotationDao.queryListByCriteria(Restrictions.eq("userId", "alice"))) {
				log += row.getOperationType() + row.getOperationDescribe() + row.getTargetName() + row.getPrimaryKey() + row.getKeyValue();
			}
			// The expected text joins alice's two rows: 'A'+"add"+"item"+"id"+"7", then
			// 'U'+"rename"+"name"+"name"+"box".
			assertEquals("Aadditemid7Urenamenamenamebox", log);
			// Bob's call threw, so the query finds no row and returns null.
			assertNull(logAnnotationDao.queryByCriteria(Restrictions.eq("userId", "bob")));
		});
	}
}
