var service = new kd.scmc.ccm.mservice.CustomerCreditServiceImpl();
service.increaseByCustomer(List.of(Map.of("id", 1L, "customer", 1001L, "amount", new BigDecimal(1200))));
System.out.println(service.queryCreditBalance(Map.of("customer", 1001L)));
System.out.println(service.checkConfigByCustomer(List.of(Map.of("customer", 1001L))));
/exit
