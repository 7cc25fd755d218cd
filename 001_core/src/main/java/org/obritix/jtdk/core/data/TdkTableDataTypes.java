package org.obritix.jtdk.core.data;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Date;
import java.util.Vector;

/**
 * <b>CLASS</b><br>
 * Data types of the tables elements and some operations with this types
 */
public class TdkTableDataTypes
  {
  /**
   * Types of table elements
   */
  public static final int TdkNullType = 0;
  public static final int TdkInteger  = 1;
  public static final int TdkReal     = 2;
  public static final int TdkBoolean     = 3;
  public static final int TdkString     = 4;
  public static final int TdkDate     = 5;
  
  private static final String []typeNames  = 
    {"Undefined",
     "Integer",
     "Real",
     "Boolean",
     "String",
     "Date"};

  /**
   * @param value Value of the data element
   * @return the correct type of the element <b>value</b>
   */
  public static int getType(Object value)
    {
    if( value==null)
      return TdkNullType;
    
    Class cl = value.getClass();
    // Only exact JDK classes match; subclasses such as java.sql.Timestamp get TdkNullType. A class
    // with no package could make getPackage return null.
    String pack = cl.getPackage().getName();
    String name = cl.getSimpleName();
    
    if( pack.equals("java.lang"))
      {
      if( name.equals("Integer"))
        return TdkInteger;
      if( name.equals("Double"))
        return TdkReal;
      if( name.equals("Boolean"))
        return TdkBoolean;
      if( name.equals("String"))
        return TdkString;
      }
    else if( pack.equals("java.util"))
      {
      if( name.equals("Date"))
        return TdkDate;
      }
    
    return TdkNullType;
    }
    
  /**
   * @param type Type of the element
   * @return the correct type name of the element <b>type</b>
   */
  public static String getTypeName(int type)
    {
    // Out of range and zero both map to "Undefined".
    if( type <= 0 || type >= typeNames.length)
      return typeNames[0];
    return typeNames[type];
    }
  
  /**
   * @param typeName Type name of the element
   * @return the correct type of the element with name<b>typeName</b>. 
   * Return the value corresponding to the type name <b>Undefined</b> if
   * the type does not exist 
   */
  public static int getTypeByName(String typeName)
    {
    if( typeName==null)
      return TdkNullType;

    // Matching is case-insensitive; "undefined" returns TdkNullType just like an unknown name.
    for(int i=0;i<typeNames.length;i++)
      if( typeName.equalsIgnoreCase(typeNames[i]) )
        return i;

    return TdkNullType;
    }
  
  /**
   * Inspects the type parameters of the vector class; always returns
   * <b>TdkNullType</b>
   */
  public static int getElementType(Vector<?> v)
    {
    if( v ==null)
      return TdkNullType;
    
    TypeVariable []tNames = v.getClass().getTypeParameters();
    
    String name ="";
    if( tNames.length>0)
      {
      name = tNames[0].getName();
      Type []bounds =tNames[0].getBounds();
      if( bounds.length>0)
        {
        String boundsName = bounds[0].toString();
        String boundsClass = bounds[0].getClass().getName();        
        }
      }
    return TdkNullType;
    }
  
  /**
   * @param value A table element
   * @return The integer number or null if <b>value</b> is not an integer
   */
  public static Integer integerValue(Object value)
    {
    if( getType(value) != TdkInteger )
      return null;
    return (Integer)value;
    }
  
  /**
   * @param value A table element
   * @return The real number or null if <b>value</b> is not a real number
   */
  public static Double realValue(Object value)
    {
    if( getType(value) != TdkReal )
      return null;
    return (Double)value;
    }
  
  /**
   * @param value A table element
   * @return The boolean value or null if <b>value</b> is not a boolean
   */
  public static Boolean booleanValue(Object value)
    {
    if( getType(value) != TdkBoolean )
      return null;
    return (Boolean)value;
    }
  
  /**
   * @param value A table element
   * @return The string value or null if <b>value</b> is not a string
   */
  public static String stringValue(Object value)
    {
    if( getType(value) != TdkString )
      return null;
    return (String)value;
    }

  /**
   * @param value A table element
   * @return The date value or null if <b>value</b> is not a date
   */
  public static Date dateValue(Object value)
    {
    if( getType(value) != TdkDate )
      return null;
    return (Date)value;
    }
  
  /**
   * @param value Data value
   * @return A copy of the parameter value that is not dependent of external data;
   * immutable values are returned as they are
   */
  public static Object makeMemoryCopyOf(Object value)
    {
    // Integer, Double, Boolean and String are immutable, so they are returned as is; only Date is
    // cloned.
    if( value==null)
      return null;
    
    switch( getType(value))
      {
      case TdkInteger: 
        return integerValue(value);
      case TdkReal:
        return realValue(value);
      case TdkBoolean:
        return booleanValue(value);
      case TdkString:
        return stringValue(value);
      case TdkDate:
        try
          {
          return dateValue(value).clone();
          }
        catch(Exception ex){}
      default:
        return null;
      }
    }
  
  /**
   * @param obj1 Data value
   * @param obj2 Data value
   * @return true if the parameters are equal values. False otherwise
   */
  public static boolean areEqual(Object obj1, Object obj2)
    {
    if( obj1==null ) //the second object could be anything
      { if ( obj2==null) return true;return false;}
    if( obj2==null ) //the first object could be anything
      return false;
    
    int type1 = getType(obj1);
    // Two non-null values of an unsupported type are never equal, even if equals would say so.
    if( type1 == TdkNullType)
      return false;
    
    //both objects must have the same type
    if( type1 != getType(obj2))
      return false;
    
    switch(type1)
      {
      case TdkInteger: return integerValue(obj1).equals(integerValue(obj2));
      case TdkReal:    return realValue(obj1).equals(realValue(obj2));
      case TdkBoolean: return booleanValue(obj1).equals(booleanValue(obj2));
      case TdkString:  return stringValue(obj1).equals(stringValue(obj2));
      case TdkDate:    return dateValue(obj1).equals(dateValue(obj2));
      default:
        return false;
      }
    }
  
  /**
   * @param table1 First table
   * @param table2 Second table
   * @return always false
   */
  public static boolean areTablesEqual(TdkTable table1, TdkTable table2)
    {
    return false;
    }
  }
