package honeywell.security.isom.common;

import java.util.ArrayList;

public class ColumnFilter implements IColumnFilter{
	
	
	private ArrayList<String> columnList;
	
	/**
	 * To set property name list
	 * @param columnList
	 */
	public void setColumnFilter(ArrayList<String> columnList){
		this.columnList = columnList;
	}
	
	/**
	 * To get the column filter value built from the property name list
	 */
	@Override
	public String getColumnFilter() {
		
		return prepareUrlForColumnFilter(columnList);
	}
	
	
	/**
	 *  Prepares value for Url Column Filter 
	 */
	public <T> String prepareUrlForColumnFilter(ArrayList<String> columnSet)
	{
		String columnName = "";
		String urlColumnFilterValue = "";
		// A null or empty list gives an empty string, so callers can treat the column filter as
		// absent. For example, [id, name] gives c=(id,name).
		if( columnSet != null )
		{
			for( int i = 0; i < columnSet.size() ; i++ )
			{
				columnName = (columnSet.get(i)).toString();
				urlColumnFilterValue += columnName;
				// The comma goes only between names, never after the last one.
				if( columnSet.size() - 1 != i )
				{
					urlColumnFilterValue += ",";
				}
			}
			if( !urlColumnFilterValue.isEmpty() )
			{
				urlColumnFilterValue = "c=" + "(" + urlColumnFilterValue +")";
			}
		}
		return urlColumnFilterValue;
	}
}
