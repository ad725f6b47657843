/*
 * Joins filter parts into one request query string, in a fixed order: the text IsomUtils builds
 * from the key/value map comes first, then the query, column and function filter strings. Each
 * filter is added only when it is non-null and IsomUtils does not report its text as empty. A '&'
 * goes before a part only when the result already holds something, so no leading or doubled
 * separator appears.
 */
package honeywell.security.isom.common;

import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.utils.IsomUtils;

import java.util.HashMap;

public class DataFilter implements IIsomFilters{
	
    private IQueryFilter queryFilter;
    private IFunctionFilter functionFilter;
    private IColumnFilter columnFilter;
    private HashMap<String,String> hashMap;
    
    public  DataFilter(IQueryFilter queryFilter,IFunctionFilter functionFilter,IColumnFilter columnFilter,HashMap<String,String> hashMap)
    {
    	this.queryFilter = queryFilter;
    	this.functionFilter = functionFilter;
    	this.columnFilter = columnFilter;
    	this.hashMap  = hashMap;
    }
	
	/**
	 * To convert filter object into string Value
	 */
	@Override
	public String toStringValue() {
		 String strColumnFilter = "";
		 String strFilter = "";
		    IsomUtils isomUtils = new IsomUtils();
			strFilter= isomUtils.getKeyAndValuesFromHashMap(hashMap);
		 
		    if (queryFilter!=null && !IsomUtils.isStringEmpty((queryFilter).getQueryFilter()))
				{
				 	if (!strFilter.isEmpty())
				 	{
				 			strFilter+="&";
				 	}
				 	strFilter += (queryFilter).getQueryFilter();
				}
			

			if (columnFilter!=null && !IsomUtils.isStringEmpty((columnFilter).getColumnFilter()))
			{	
				strColumnFilter = (columnFilter).getColumnFilter();
				// Example: map text 'a=1' and a column filter of 'c=(x,y)', with no query or
				// function filter, give 'a=1&c=(x,y)'.
				if (!strFilter.isEmpty()) 
				{
					strFilter += "&";
				}
				strFilter += strColumnFilter;
			}
			if (functionFilter!=null && !IsomUtils.isStringEmpty((functionFilter).getFunctionFilter()))
			{
				if ( !strFilter.isEmpty()) 
				{
					strFilter += "&";
				}	
				strFilter += (functionFilter).getFunctionFilter();
			}	
			
		 System.out.println("Filters  "+strFilter);
		 return strFilter;
	}
	
}
