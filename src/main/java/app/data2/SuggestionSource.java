/*
 * Declares a source of keys and aliases backed by a DataSource.
 */
package app.data2;

import app.data.DataSource;

import java.util.Map;
import java.util.Set;

public interface SuggestionSource {

  public Set getKeys();

  public Map getAliases();

  public DataSource getSource();

}
