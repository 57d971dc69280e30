/*
 * Holds the one shared logger that other classes report errors through.
 */
package com.bd0518.clangor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Clangor {
    public static final Logger LOGGER = LoggerFactory.getLogger("clangor");
}
