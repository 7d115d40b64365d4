/*
 * After an annotated method returns normally, writes one log row for each entry of the
 * annotation's operationType array, taking the user id and the key values from the call's
 * arguments by index. A call that throws writes no rows.
 */
package com.lanvizo.dsp.core.annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component("logAnnotationAspect")
public class LogAnnotationAspect {

	@Autowired
	private LogAnnotationDao logAnnotationDao;

	@AfterReturning("@annotation(logAnnotation)")
	public void log(JoinPoint joinPoint, LogAnnotation logAnnotation) {
		Object[] args = joinPoint.getArgs();
		// String.valueOf turns a null argument into the text "null" rather than failing.
		String userId = String.valueOf(args[logAnnotation.userIndex()]);
		// The other arrays are read at the same index i, so each must be at least as long as
		// operationType; for example, operationType {'A','U'} with keyIndex {1,2} gives two rows,
		// keyed by arguments 1 and 2.
		for (int i = 0; i < logAnnotation.operationType().length; i++) {
			logAnnotationDao.insert(new UserLogEntity(userId, logAnnotation.operationType()[i], logAnnotation.operationDescribe()[i],
					logAnnotation.targetName()[i], logAnnotation.primaryKey()[i], String.valueOf(args[logAnnotation.keyIndex()[i]])));
		}
	}
}
