/*
 * Runs a query string through a TeDatabasePortal and copies the whole result into an in-memory
 * table. The column layout is built first from the portal's field list, keeping only integer,
 * string and real fields. Then each fetched row is copied cell by cell, using a list that maps
 * each table column back to its portal field position.
 */
package org.obritix.jtdk.core.data.io;

import java.util.ArrayList;
import java.util.List;

import org.obritix.jtdk.core.data.TdkMemoryTable;
import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.swig.TeAttribute;
import org.obritix.jtdk.core.swig.TeAttributeDataType;
import org.obritix.jtdk.core.swig.TeAttributeList;
import org.obritix.jtdk.core.swig.TeDatabasePortal;

public class TdkDatabaseIO {
	
    public static TdkTable queryTable(TeDatabasePortal portal, String query) throws TdkDatabaseException{

			TdkMemoryTable table = new TdkMemoryTable();
						
	    if(!portal.query(query))
	    	throw new TdkDatabaseException("Error in query: " + query + ".");
	
	      TeAttributeList fieldsList = portal.getFieldsList();
	      List<Integer> fieldIndex = new ArrayList<Integer>();
	
	      // column types: 1 = integer, 2 = real, 4 = string
	      for(int i = 0; i < fieldsList.size(); i++){
	          TeAttribute attribute = fieldsList.get(i);
	          TeAttributeDataType type = attribute.getRep_().getType_();
	
	          if(type.equals(TeAttributeDataType.TeINT))
	            table.addColumn(attribute.getRep_().getName_(), 1);
	          else if(type.equals(TeAttributeDataType.TeSTRING))
	            table.addColumn(attribute.getRep_().getName_(), 4);
	          else if(type.equals(TeAttributeDataType.TeREAL))
	            table.addColumn(attribute.getRep_().getName_(), 2);

	          // A column is added only for int, string and real fields, so a new column shows up
	          // as the count outgrowing the list. For example, fields int, date, string give
	          // columns 0 and 1, mapped to fields 0 and 2.
	          if(table.numCols() > fieldIndex.size())
	            fieldIndex.add(i);
	      }
	
	      // Rows are read with table column j mapped to the portal field that produced it.
	      while(portal.fetchRow()) {
	          int newRowId = table.addRow();
	          
	          for(int j = 0; j < table.numCols(); j++){
	              // Reads by the mapped field index, not by j, because skipped fields would
	              // otherwise shift every later column onto the wrong field.
	              int f = fieldIndex.get(j);
	              switch(table.columnType(j)) {
	                  case 1:
	                      table.setIntElement(portal.getInt(f), newRowId, j);
	                      break;
	                  case 2:
	                      table.setRealElement(portal.getDouble(f), newRowId, j);
	                      break;
	                  case 4:
	                      table.setStringElement(portal.getString(f), newRowId, j);
	                      break;
	              }
	          }
	      }
		
	    return table;
	}
		
}
