package org.obritix.jtdk.desktop.components.dialogs;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows the folders and the files of one extension, such as "shp" or
 * "mdb". The extension is matched without regard to case.
 */
public class TdkFileChooserFilter extends FileFilter
{
  /**
   * @param extension the extension accepted, without the dot
   */
  public TdkFileChooserFilter(String extension)
  {
    _extension = extension;
    _description = extension;
  }

  /**
   * Accepts folders, so the user can browse, and the files whose name ends in "." + extension.
   */
  @Override
  public boolean accept(File file)
  {
    if (file.isDirectory())
      return true;
    // Both names are lowered, so "Roads.SHP" passes for "shp"; the dot keeps out a name such as
    // "roadshp", which only ends in the same letters.
    return file.getName().toLowerCase().endsWith("." + _extension.toLowerCase());
  }

  @Override
  public String getDescription()
  {
    return _description;
  }

  /**
   * Sets the text the chooser shows for this filter; it is the extension until set.
   */
  public void setDescription(String description)
  {
    _description = description;
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private String _extension;
  private String _description;
}
