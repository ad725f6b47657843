package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Filter conditions for filtering events
 *
 */
public class ISPEventFilterElement implements IISPEventFilterElement, IData
{

	/**
	 * One or more account numbers to filter.
	 */
	private String accountNo; 
	
	/**
	 * One or more site names to filter
	 */
	private String name;
	
	/**
	 * Extension advertised in the /capabilities API
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Expansion advertised in the /capabilities API
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * One or more account numbers to filter.
	 */
	@Override
	public String getaccountNo()
	{
		// The field itself is returned. Though documented as one or more account numbers, it is a
		// single String that is never split or parsed here.
		return this.accountNo;
	}
	/**
	 * The value is stored as given. Null and empty strings are accepted without any check.
	 */
	@Override
	public void setaccountNo( String value )
	{
		this.accountNo = value;
	}

	/**
	 * One or more site names to filter
	 */
	@Override
	public String getname()
	{
		return this.name;
	}
	@Override
	public void setname( String value )
	{
		this.name = value;
	}

	/**
	 * Extension advertised in the /capabilities API
	 */
	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		return this.extension;
	}
	/**
	 * The caller's list is stored by reference, not copied, so later changes to that list appear
	 * in this filter.
	 */
	@Override
	public void setExtension( ArrayList<IsomExtension> value )
	{
		this.extension = value;
	}


	/**
	 * Expansion advertised in the /capabilities API
	 */
	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}
	/**
	 * Null is accepted and leaves the filter with no expansion.
	 */
	@Override
	public void setExpand( IsomExpansion value )
	{
		this.expand = value;
	}

}
