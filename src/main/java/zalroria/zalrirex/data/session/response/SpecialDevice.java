/*
 * Serializable holder pairing a device model string with two optional Integer values, timeInterval
 * and rate.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class SpecialDevice implements Serializable {

	private static final long serialVersionUID = -6688631906985131091L;
	
	public String model;
	public Integer timeInterval;
	public Integer rate;

}
