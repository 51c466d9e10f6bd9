package app.vast;

import com.stanfy.gsonxml.XmlParserCreator;

/**
 * Parser creator that VastParser.parseVast hands to GsonXmlBuilder.
 */
public final class XmlParserFactory implements XmlParserCreator {}
