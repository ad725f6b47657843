/*
 * Turns the list of expand-key entries into one function filter of the form e=(k1,k2,...), taking
 * each part from the entry's prepareExpandKeyList and joining the parts with commas; a null or
 * empty list gives an empty string.
 */
package honeywell.security.isom.common;

import java.util.ArrayList;

public class FunctionFilter implements IFunctionFilter{

	private ArrayList<ExpandKeyList> expandKeyLists;
	
	public void setExpandKeyLists(ArrayList<ExpandKeyList> expandKeyLists)
	{
		this.expandKeyLists  = expandKeyLists;
	}
	@Override
	public String getFunctionFilter() {
		String strFunctionFilter = "";
		if ((expandKeyLists != null) && (expandKeyLists.size() > 0))
		{
			for (int i = 0; i < expandKeyLists.size(); i++)
			{
				strFunctionFilter += expandKeyLists.get(i).prepareExpandKeyList();
				if (i != (expandKeyLists.size() - 1))
				{
					strFunctionFilter += ",";
				}
			}
			if (!strFunctionFilter.isEmpty())
			{
				strFunctionFilter = "e=" + "(" + strFunctionFilter + ")";
			}
		}
		return  strFunctionFilter;
	}
	

}
