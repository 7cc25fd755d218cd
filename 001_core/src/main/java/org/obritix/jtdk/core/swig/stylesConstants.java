package org.obritix.jtdk.core.swig;

/**
 * Subtype codes are only unique within one style family: the value 1 means a basic style for
 * points, lines, polygons and texts alike, so a code must always be read together with the family
 * it came from. Built-in codes are small consecutive integers starting at 1, and codes from 100
 * upward are kept for developer-defined subtypes. A new built-in subtype should take the next free
 * number below 100 so that it never collides with custom codes.
 */
public interface stylesConstants {
  /*!
    \brief
      Registers used to identify styles.
  */




  //////////////////////////////////////////////////////////////////////////////////
  //////////////////////////////////////////////////////////////////////////////////
  //Point Style



  /*! @name  Subtypes of Point Styles
      Registers to identify Point Styles.
    \brief
      These special constants are used to identify point styles.
  */
  //@{

  /*! Identifies that TPointStyle is a TBasicStyle */
  public final static int TDK_POINT_STYLE_BASIC_SUBTYPE = 1;
  /*! Identifies that TPointStyle is a TBitmapStyle  */
  public final static int TDK_POINT_STYLE_BITMAP_SUBTYPE = 2;
  /*! Identifies that TPointStyle is a TImageStyle  */
  public final static int TDK_POINT_STYLE_IMAGE_SUBTYPE = 3;
  /*! Identifies that TPointStyle is a TCharStyle  */
  public final static int TDK_POINT_STYLE_CHAR_SUBTYPE = 4;
  /*! Identifies that TPointStyle is a TCompositePointStyle  */
  public final static int TDK_POINT_STYLE_COMPOSITE_SUBTYPE = 5;
  /*! Starting digits for identifing that TPointStyle is a developer-defined */
  public final static int TDK_POINT_STYLE_MIN_CUSTOM_SUBTYPE = 100;

  //@}


  /*! @name  Subtypes of Line Styles
      Registers to identify Line Styles.
    \brief
      These special constants is used to identify line styles.
  */
  //@{

  /*! Identifies that TLineStyle is a TBasicLineStyle */
  public final static int TDK_LINE_STYLE_BASIC_SUBTYPE = 1;
  /*! Identifies that TLineStyle is a TCompositeLineStyle */
  public final static int TDK_LINE_STYLE_COMPOSITE_SUBTYPE = 2;
  /*! Identifies that TLineStyle is a TPeriodicSymbolLineStyle */
  public final static int TDK_LINE_STYLE_PERIODIC_SYMBOL_SUBTYPE = 3;
  /*! Identifies that TLineStyle is a TCustomDashesLineStyle */
  public final static int TDK_LINE_STYLE_CUSTOM_DASHES_SUBTYPE = 4;
  /*! Starting digits for identifing that TLineStyle is a developer-defined */
  public final static int TDK_LINE_STYLE_MIN_CUSTOM_SUBTYPE = 100;
  //@}


  /*! @name  Subtypes of Polygon Styles
      Registers to identify Polygon Styles.
    \brief
      These special constants is used to identify polygon styles.
  */
  //@{

  /*! Identifies that TPolygonStyle is a TBasicFillStyle */
  public final static int TDK_POLYGON_STYLE_BASIC_SUBTYPE = 1;
  /*! Identifies that TPolygonStyle is a TCompositePolygonStyle  */
  public final static int TDK_POLYGON_STYLE_COMPOSITE_SUBTYPE = 2;
  /*! Identifies that TPolygonStyle is a TImageFillStyle */
  public final static int TDK_POLYGON_STYLE_IMAGE_SUBTYPE = 3;
  /*! Identifies that TPolygonStyle is a TBitmapFillStyle */
  public final static int TDK_POLYGON_STYLE_BITMAP_SUBTYPE = 4;
  /*! Identifies that TPolygonStyle is a TCustomHatchPolygonStyle */
  public final static int TDK_CUSTOM_HATCH_POLYGON_STYLE_SUBTYPE = 5;
  /*! Starting digits for identifing that TPolygonStyle is a developer-defined */
  public final static int TDK_POLYGON_STYLE_MIN_CUSTOM_SUBTYPE = 100;
  //@}


  /*! @name  Subtypes of Text Styles
      Registers to identify Text Styles.
    \brief
      These special constants is used to identify text styles.
  */
  //@{

  /*! Identifies that TTextStyle is a TBasicTextStyle */
  public final static int TDK_TEXT_STYLE_BASIC_SUBTYPE = 1;
  /*! Identifies that TTextStyle is a TBitmapTextStyle */
  public final static int TDK_TEXT_STYLE_BITMAP_SUBTYPE = 2;
  /*! Identifies that TTextStyle is a TImageTextStyle */
  public final static int TDK_TEXT_STYLE_IMAGE_SUBTYPE = 3;
  /*! Identifies that TTextStyle is a TShadowedTextStyle */
  public final static int TDK_TEXT_STYLE_SHADOWED_SUBTYPE = 4;
  /*! Identifies that TTextStyle is a TBlockTextStyle */
  public final static int TDK_TEXT_STYLE_BLOCK_SUBTYPE = 5;
  /*! Identifies that TTextStyle is a TShearTextStyle */
  public final static int TDK_TEXT_STYLE_SHEAR_SUBTYPE = 6;
  /*! Identifies that TTextStyle is a THollowTextStyle */
  public final static int TDK_TEXT_STYLE_HALLOW_SUBTYPE = 7;
  /*! Identifies that TTextStyle is a TReflectedTextStyle */
  public final static int TDK_TEXT_STYLE_REFLECTED_SUBTYPE = 8;
  /*! Identifies that TTextStyle is a TPathTextStyle */
  public final static int TDK_TEXT_STYLE_PATH_SUBTYPE = 9;
  /*! Identifies that TTextStyle is a TCompositeTextStyle */
  public final static int TDK_TEXT_STYLE_COMPOSITE_SUBTYPE = 10;
  /*! Starting digits for identifing that TTextStyle is a developer-defined */
  public final static int TDK_TEXT_STYLE_MIN_CUSTOM_SUBTYPE = 100;
  //@}



  //////////////////////////////////////////////////////////////////////////////////
  /***************************************************************************
   *
   *  END OF STYLES TYPES
   *
   ***************************************************************************/
}
