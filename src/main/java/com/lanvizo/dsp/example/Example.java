/*
 * Runs a small demo: it starts a context from the core config plus this service, stores two log
 * rows, reads one back by its generated id, calls the annotated rename, and prints the stored
 * rows. rename does nothing itself; its annotation makes the aspect add a row once it returns.
 */
package com.lanvizo.dsp.example;

import com.lanvizo.dsp.core.CoreConfig;
import com.lanvizo.dsp.core.annotation.LogAnnotation;
import com.lanvizo.dsp.core.annotation.LogAnnotationDaoImpl;
import com.lanvizo.dsp.core.annotation.UserLogEntity;
import com.lanvizo.dsp.core.service.GenericServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example extends GenericServiceImpl<UserLogEntity> {

	@Autowired
	private LogAnnotationDaoImpl logAnnotationDao;

	/**
	 * For rename("alice", "alicia") the aspect stores userId "alice" from argument 0 and keyValue
	 * "alicia" from argument 1, with 'U', "rename", "user" and "name".
	 */
	@LogAnnotation(operationType = 'U', operationDescribe = "rename", targetName = "user", keyIndex = 1, userIndex = 0, primaryKey = "name")
	public void rename(String userId, String name) {
	}

	public void printRows() {
		for (UserLogEntity row : logAnnotationDao.queryListByCriteria()) {
			System.out.println(row.getUserId() + " " + row.getOperationDescribe() + " " + row.getKeyValue());
		}
	}

	public static void main(String[] args) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CoreConfig.class, Example.class);
		Example example = context.getBean(Example.class);
		UserLogEntity row = new UserLogEntity("admin", 'C', "create", "user", "name", "alice");
		example.insert(row);
		example.insert(new UserLogEntity("admin", 'C', "create", "user", "name", "bob"));
		// row.getId() holds a value only because insert has already saved the row; the lookup
		// prints "alice".
		System.out.println(example.getById(row.getId()).getKeyValue());
		example.rename("alice", "alicia");
		example.printRows();
		context.close();
	}
}
